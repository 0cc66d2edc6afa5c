/*
 * Program node that writes a Python break statement and has no settings of its own. It fits the
 * shared Node flow: tree adds a BREAK entry, timeline shows a BREAK icon, python emits the line,
 * and validate always passes.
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

class BreakNode : Node(), OtherNode {

    init {
        // Starts confirmed; BreakNodeView keeps its confirm button disabled, so confirmation
        // cannot come from the view.
        isConfirm = true
    }

    override fun clone(): Node =
            BreakNode().also { it.setValues(this) }

    /**
     * Only base-class state is copied; clone calls this on a fresh BreakNode.
     */
    private fun setValues(other: BreakNode) {
        super.setValues(other)
    }

    override fun validate() = true

    override fun tree(trees: MutableList<Tree>) {
        trees.add(Tree(this, NodeType.BREAK))
    }

    /**
     * onConfirm is not used; find supplies the BreakNodeView component.
     */
    override fun view(onConfirm: () -> Unit): UIComponent = find(BreakNodeView::class)

    override fun python(pw: PythonWriter) {
        pw.appendln("break", this)
    }

    override fun timeline(timeline: NodeTimeline) =
            timeline.icon(this, NodeType.BREAK)

}
