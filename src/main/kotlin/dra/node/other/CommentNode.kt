/*
 * Holds free text as a node. It is valid only when the text is non-blank, and it shows the first
 * line as its label. In generated Python it becomes a tp_log call with the text escaped. The
 * editor is a shared view model that is pointed at this node and rolled back before the view is
 * returned.
 */
package dra.node.other

import dra.fx.set
import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.OtherNode
import dra.node.PythonWriter
import dra.node.Tree
import tornadofx.UIComponent
import tornadofx.find

class CommentNode : Node(), OtherNode {

    var text: String? = null

    override fun clone(): Node = CommentNode().also { it.setValues(this) }

    private fun setValues(other: CommentNode) {
        super.setValues(other)
        this.text = other.text
    }

    override fun validate(): Boolean = !this.text.isNullOrBlank()

    override fun subLabels(labels: MutableList<String>) {
        val text = this.text
        if (!text.isNullOrBlank()) {
            // Only the first line is shown, so "setup\nmore detail" gives the label "setup".
            labels.add(text.split("\n")[0])
        }
    }

    override fun tree(trees: MutableList<Tree>) {
        trees.add(Tree(this, NodeType.COMMENT))
    }

    override fun view(onConfirm: () -> Unit): UIComponent {
        val node = this
        // The view model is shared, so it is reset to this node's stored text before the view
        // opens.
        find<CommentNodeViewModel>().apply {
            item = node
            rollback()
        }
        return find<CommentNodeView>(tornadofx.FX.defaultScope,
            CommentNodeView::node.set(node),
            CommentNodeView::onConfirm.set(onConfirm)
        )
    }

    override fun python(pw: PythonWriter) {
        // The !! relies on the text being set, which validate() checks.
        val text = this.text!!
        // escape backslashes and quotes so the text stays inside the Python string literal
        pw.appendln("tp_log(\"${text.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n","\\r\\n")}\")",this)
    }

    override fun timeline(timeline: NodeTimeline) = timeline.icon(this, NodeType.COMMENT)
}
