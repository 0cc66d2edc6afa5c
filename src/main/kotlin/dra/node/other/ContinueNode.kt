/*
 * Models a Python continue statement as a node with no settings of its own: it passes validation,
 * adds one CONTINUE entry to the tree and the timeline, and writes the bare continue line.
 */
package dra.node.other

import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.OtherNode
import dra.node.PythonWriter
import dra.node.Tree
import tornadofx.UIComponent
import tornadofx.find

class ContinueNode : Node(), OtherNode {

    init {
        // Set in init, so it holds for each new instance before any values are copied into it.
        isConfirm = true
    }

    override fun clone(): Node = ContinueNode().apply {
        setValues(this@ContinueNode)
    }

    private fun setValues(other: BreakNode) {
        super.setValues(other)
    }

    override fun validate(): Boolean  = true

    override fun tree(trees: MutableList<Tree>) {
        trees.add(Tree(this, NodeType.CONTINUE))
    }

    override fun view(onConfirm: () -> Unit): UIComponent = find<ContinueNodeView>()

    override fun python(pw: PythonWriter) {
        pw.appendln("continue", this)
    }

    override fun timeline(timeline: NodeTimeline) = timeline.icon(this, NodeType.CONTINUE)
}
