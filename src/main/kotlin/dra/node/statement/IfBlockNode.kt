/*
 * Groups an if node, any number of else-if nodes and an optional else as the children of one
 * complex node. The invoke() factory builds the default if + else pair, and empty() gives a bare
 * block for clone. isAcceptedNode limits the child kinds and keeps if and else unique, and
 * validate requires an if. Python output comes from the non-suppressed children, and the tree and
 * timeline both add an IF_END marker after the children.
 */
package dra.node.statement

import dra.node.ComplexNode
import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.PythonWriter
import dra.node.Tree
import tornadofx.FX
import tornadofx.UIComponent
import tornadofx.find
import tornadofx.plusAssign

class IfBlockNode private constructor() : ComplexNode() {

    override fun clone(): Node {
        val node = IfBlockNode()
        node.setValues(this)
        return node
    }

    private fun setValues(other: IfBlockNode) {
        super.setValues(other)
    }

    companion object {
        /**
         * Calls written as IfBlockNode() resolve here, so a new block already holds an IfNode
         * followed by an ElseNode.
         */
        operator fun invoke(): IfBlockNode {
            val node = IfBlockNode()
            node.appendNode(IfNode())
            node.appendNode(ElseNode())
            return node
        }

        fun empty() = IfBlockNode()
    }

    /**
     * first throws when no IfNode child exists; validate() reports that case.
     */
    fun ifNode() = children.first { it is IfNode } as IfNode
    fun elseIfNodes() = children.filterIsInstance(ElseIfNode::class.java)
    /**
     * Returns null when the block has no else.
     */
    fun elseNode() = children.find { it is ElseNode } as? ElseNode

    override fun isAcceptedNode(index: Int, node: Node, parentNode: ComplexNode): Boolean {
        // if, elif, else 만 추가할 수 있다.
        when (node) {
            is IfNode, is ElseIfNode, is ElseNode -> Unit
            else -> {
                System.err.println("if, else if, else 만 들어 갈 수 있다.")
                return false
            }
        }

        // Else-if nodes may repeat, but a second if or else is refused.
        if (node is IfNode && children.any { it is IfNode }) {
            System.err.println("if 는 1개만 들어 갈 수 있다.")
            return false
        }

        if (node is ElseNode && children.any { it is ElseNode }) {
            System.err.println("else 는 1개만 들어 갈 수 있다.")
            return false
        }

        return super.isAcceptedNode(index, node, parentNode)
    }

    override fun validate(): Boolean {
        return when {
            children.any { it is IfNode } -> true
            else -> {
                System.err.println("적어도 if 문 하나는 추가해야 한다.")
                false
            }
        }
    }

    override fun tree(trees: MutableList<Tree>) {
        super.tree(trees)
        // The end marker is added after the children's entries, so it closes the block in tree
        // order.
        trees += Tree(this, NodeType.IF_END)
    }

    override fun view(onConfirm: () -> Unit): UIComponent {
        return find<IfBlockNodeView>(FX.defaultScope)
    }

    override fun python(pw: PythonWriter) {
        children.forEach {
            if (!it.isSuppress) {
                it.python(pw)
            }
        }
    }

    override fun timeline(timeline: NodeTimeline): javafx.scene.Node {
        val box = timeline.vbox()
        children.forEach {
            box += it.timeline(timeline)
        }
        return timeline.hbox().apply {
            this += box
            this += timeline.icon(this@IfBlockNode, NodeType.IF_END)
        }
    }

    override fun suppressed() {
        super.suppressed()
        // The block's flag is cleared after the base handling, so suppression stays on the
        // children; ElseNode reads the if node's flag for this reason.
        isSuppress = false
    }

}
