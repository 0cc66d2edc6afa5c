/*
 * Predicate that is true exactly when the node is a RunNode.
 */
package dra.smartcontroller.view.task

import dra.node.Node
import dra.node.other.RunNode

internal object RunNodeFilter : (Node) -> Boolean {
    override fun invoke(node: Node): Boolean {
        return node is RunNode
    }
}
