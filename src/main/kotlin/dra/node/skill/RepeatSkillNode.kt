/*
 * Reuses RepeatNode's repeat behaviour as a skill component identified by metaPrimaryKey and
 * componentNodeId.
 */
package dra.node.skill

import dra.node.Node
import dra.node.SkillComponentNode
import dra.node.SkillComponentNodeView
import dra.node.statement.RepeatNode
import dra.node.statement.RepeatNodeStartView
import java.util.UUID
import kotlin.Pair

class RepeatSkillNode(
    override val metaPrimaryKey: Pair<UUID, UUID>,
    override val componentNodeId: UUID,
    override val visible: Boolean,
) : RepeatNode(), SkillComponentNode {

    override fun clone(): Node {
        val node = RepeatSkillNode(metaPrimaryKey, componentNodeId, visible)
        // setValues comes from RepeatNode, so the copy keeps the inherited repeat settings.
        node.setValues(this)
        return node
    }

    /**
     * Supplies exactly one RepeatNodeStartView, passing this node's visible flag and the
     * deprecated and disabled state.
     */
    override fun componentView(isDeprecated: Boolean, isDisabled: Boolean): List<SkillComponentNodeView> {
        return listOf(
            RepeatNodeStartView(
                this,
                null,
                true,
                visible,
                isDeprecated,
                isDisabled
            )
        )
    }
}
