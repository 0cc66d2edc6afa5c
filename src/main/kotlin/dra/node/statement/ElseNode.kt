/*
 * Represents the else branch of an if block. It may only follow an if or else-if node, and nothing
 * may be placed after it. It writes Python "else:" with its children indented one level, and adds
 * an ELSE entry to the tree and timeline. Whether it counts as suppressed is decided by its
 * parents, reading the if node's flag when the parent is an if block.
 */
package dra.node.statement

import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.PythonWriter
import dra.node.Tree
import tornadofx.UIComponent
import tornadofx.find
import tornadofx.plusAssign

class ElseNode() : StatementBlockNode() {

    init {
        isConfirm = true
    }

    /**
     * Any suppressed parent suppresses the else. For an IfBlockNode parent, the if node's flag is
     * read, because IfBlockNode.suppressed() resets the block's own flag to false.
     */
    override fun isParentSuppress() = parents()
            .asSequence()
            .filter {
                when (it) {
                    is IfBlockNode -> it.ifNode().isSuppress
                    else -> it.isSuppress
                }
            }.any()

    override fun clone(): Node {
        val node = ElseNode()
        node.setValues(this)
        return node
    }

    private fun setValues(other: ElseNode) {
        super.setValues(other)
    }

    override fun validate(): Boolean {
        return true
    }

    override fun after(node: Node): Boolean {
        return false
    }

    /**
     * Only IfNode or ElseIfNode may come directly before an else; any other node is rejected
     * before the base check runs.
     */
    override fun validateBeforeNode(node: Node): Boolean {
        when (node) {
            is IfNode, is ElseIfNode -> Unit
            else -> {
                System.err.println("else 이전에는 if 나 else if 만 추가 가능하다.")
                return false
            }
        }

        return super.validateBeforeNode(node)
    }

    /**
     * An else ends the chain, so every node placed after it is refused.
     */
    override fun validateAfterNode(node: Node) = false

    override fun tree(trees: MutableList<Tree>) {
        trees += Tree(this, NodeType.ELSE)
        super.tree(trees)
    }

    override fun view(onConfirm: () -> Unit): UIComponent = find<ElseNodeView>()

    override fun python(pw: PythonWriter) {
        pw.appendln("else:", this)
        pw.increaseIndent()

        // With no children, a lone "pass" keeps the generated Python block non-empty.
        when {
            children.isEmpty() -> pw.appendln("pass", this)
            else -> {
                children.forEach {
                    when {
                        // Each suppressed child becomes "pass", so the branch stays valid Python
                        // even when every child is suppressed.
                        !it.isSuppress -> it.python(pw)
                        else -> pw.appendln("pass", this)
                    }
                }

                putDebugPass(pw)
            }
        }

        // Undoes the earlier increaseIndent so that the nodes that follow are written at the outer
        // level again.
        pw.decreaseIndent()
    }

    override fun timeline(timeline: NodeTimeline): javafx.scene.Node {
        val box = timeline.hbox()
        box += timeline.icon(this, NodeType.ELSE)
        children.forEach {
            box += it.timeline(timeline)
        }
        return box
    }
}
