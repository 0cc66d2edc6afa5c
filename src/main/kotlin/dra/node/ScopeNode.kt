/*
 * Groups child nodes in a plain container that accepts any node at any position and passes every
 * validation and before/after check. clone builds a new ScopeNode and fills it via setValues.
 * refreshNodesId gives this node and every descendant reached through ComplexNode children a new
 * random id. The node has no timeline or editor view: both calls throw instead.
 */
package dra.node

import java.util.UUID
import tornadofx.UIComponent

class ScopeNode() : ComplexNode() {
    var from: Node? = null

    override fun clone(): Node {
        val node = ScopeNode()
        node.setValues(this)
        return node
    }

    override fun addNode(index: Int, node: Node): Boolean {
        // An index of -1 appends at the end; any other index goes to List.add, which throws if it
        // is out of range.
        if (index == -1) {
            children.add(node)
        } else {
            children.add(index, node)
        }

        return true
    }

    fun refreshNodesId() {
        refreshNodesId(this)
    }

    private fun refreshNodesId(node: Node) {
        node.id = UUID.randomUUID()

        if (node is ComplexNode) {
            node.children.forEach {
                refreshNodesId(it)
            }
        }
    }

    override fun isAcceptedNode(index: Int, node: Node, parentNode: ComplexNode): Boolean {
        return true
    }

    override fun validateBeforeNode(node: Node): Boolean {
        return true
    }

    override fun validateAfterNode(node: Node): Boolean {
        return true
    }

    override fun before(node: Node): Boolean {
        return true
    }

    override fun after(node: Node): Boolean {
        return true
    }

    override fun validate(): Boolean {
        return true
    }

    override fun timeline(timeline: NodeTimeline): javafx.scene.Node =
        throw UnsupportedOperationNodeException("")

    override fun view(onConfirm: () -> Unit): UIComponent =
        throw UnsupportedOperationNodeException("")
}
