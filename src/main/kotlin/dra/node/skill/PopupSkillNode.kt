/*
 * Wraps a popup node as a skill component: clone rebuilds it from its three constructor values,
 * then copies inherited popup state through setValues, and componentView exposes it as a single
 * view.
 */
package dra.node.skill

import dra.node.Node
import dra.node.SkillComponentNode
import dra.node.SkillComponentNodeView
import dra.node.other.PopupNode
import java.util.UUID

class PopupSkillNode(
    override val metaPrimaryKey: Pair<UUID, UUID>,
    override val componentNodeId: UUID,
    override val visible: Boolean
) : PopupNode(), SkillComponentNode {
    override fun clone(): Node {
        return PopupSkillNode(
            metaPrimaryKey = metaPrimaryKey,
            componentNodeId = componentNodeId,
            visible = visible
        ).apply { setValues(this@PopupSkillNode) }
    }

    /**
     * Adds no copying of its own, since this class declares no mutable fields.
     */
    private fun setValues(other: PopupSkillNode) {
        super.setValues(other)
    }

    override fun componentView(isDeprecated: Boolean, isDisabled: Boolean): List<SkillComponentNodeView> {
        return listOf(PopupSkillNodeView(this, isDeprecated, isDisabled))
    }
}
