/*
 * Defines a workflow node with no settings of its own that pauses for manual hand guidance. It is
 * marked as needing confirmation and always validates. It shows as HAND_GUIDE in the tree and
 * timeline, and it writes wait_manual_guide() to Python.
 */
package dra.node.advanced

import dra.node.AdvancedNode
import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.PythonWriter
import dra.node.Tree
import tornadofx.UIComponent
import tornadofx.find

class HandGuideNode : Node(), AdvancedNode {
    init {
        isConfirm = true
    }

    /**
     * Copies only the base Node state, because this node adds no fields.
     */
    override fun clone() = HandGuideNode().also { it.setValues(this) }

    private fun setValues(other: HandGuideNode) {
        super.setValues(other)
    }

    override fun validate() = true
    override fun tree(trees: MutableList<Tree>) {
        trees.add(Tree(this, NodeType.HAND_GUIDE))
    }

    override fun timeline(timeline: NodeTimeline) = timeline.icon(this, NodeType.HAND_GUIDE)

    override fun view(onConfirm: () -> Unit): UIComponent = find<HandGuideNodeView>()

    override fun python(pw: PythonWriter) = pw.appendln("wait_manual_guide()", this)
}
