/*
 * Represents an exit node that always validates, writes a single exit() line into the generated
 * Python and starts out confirmed through its init block.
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

class ExitNode: Node(), OtherNode {

    override fun clone(): Node = ExitNode().also { it.setValues(this) }

    /**
     * ExitNode has no fields of its own, so only the base values are copied.
     */
    @Suppress("DuplicatedCode")
    private fun setValues(other: ExitNode) {
        super.setValues(other)
    }

    override fun validate() = true

    override fun tree(trees: MutableList<Tree>) {
        trees.add(Tree(this, NodeType.EXIT))
    }

    override fun view(onConfirm: () -> Unit): UIComponent {
        // onConfirm is ignored here, and the view comes from a tornadofx find lookup rather than a
        // new instance.
        return find<ExitNodeView>()
    }

    override fun python(pw: PythonWriter) {
        pw.appendln("exit()", this)
    }

    override fun timeline(timeline: NodeTimeline): javafx.scene.Node {
        return timeline.icon(this, NodeType.EXIT)
    }

    init {
        isConfirm = true
    }
}
