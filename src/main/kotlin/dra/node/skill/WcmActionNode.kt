/*
 * A plain advanced node of type WCM_ACTION. It adds one tree entry and a timeline icon with that
 * type and opens WcmActionNodeView for editing. It emits no Python and no sub-labels. The class is
 * open so that WcmActionSkillNode can inherit these behaviours.
 */
package dra.node.skill

import dra.node.AdvancedNode
import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.PythonWriter
import dra.node.Tree

import tornadofx.UIComponent

open class WcmActionNode : Node(), AdvancedNode {

    override fun clone(): Node =
        WcmActionNode().also { it.setValues(this) }

    /**
     * clone calls this overload because both arguments are WcmActionNode; it adds nothing beyond
     * the base copy.
     */
    private fun setValues(other: WcmActionNode) {
        super.setValues(other)
    }

    override fun validate(): Boolean {
        return true
    }

    override fun subLabels(labels: MutableList<String>) {
    }

    override fun tree(trees: MutableList<Tree>) {
        trees.add(Tree(this, NodeType.WCM_ACTION))
    }

    override fun view(onConfirm: () -> Unit): UIComponent {
        return WcmActionNodeView(this, onConfirm)
    }

    override fun python(pw: PythonWriter) {
    }

    override fun timeline(timeline: NodeTimeline): javafx.scene.Node {
        return timeline.icon(this, NodeType.WCM_ACTION)
    }

    companion object {
    }
}
