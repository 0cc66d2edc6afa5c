/*
 * Skill-component form of WcmActionNode that adds a meta key, a component node id and visibility.
 * Editing, tree and timeline behaviour come from the parent class.
 */
package dra.node.skill

import dra.node.Node
import dra.node.SkillComponentNode
import dra.node.SkillComponentNodeView

import java.util.UUID

import kotlin.Pair

class WcmActionSkillNode(
    override val metaPrimaryKey: Pair<UUID, UUID>,
    override val componentNodeId: UUID,
    override val visible: Boolean
) : WcmActionNode(), SkillComponentNode {
    override fun clone(): Node =
        WcmActionSkillNode(
            metaPrimaryKey, componentNodeId, visible
        ).also { it.setValues(this) }


    /**
     * Always returns exactly one view, built from this node with null as the second argument; it
     * does no lookup.
     */
    override fun componentView(isDeprecated: Boolean, isDisabled: Boolean): List<SkillComponentNodeView> {
        val nodeView = WcmActionSkillNodeView(this, null, isDeprecated, isDisabled)
        return listOf(nodeView)
    }

    companion object {
        /**
         * Created once, when the companion object is first initialized.
         */
        private val init = WcmActionNode()
    }
}
