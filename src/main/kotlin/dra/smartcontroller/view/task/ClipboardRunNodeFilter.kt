/*
 * Predicate that is true only when the node is a RunNode, including subclasses.
 */
package dra.smartcontroller.view.task

import dra.node.Node
import dra.node.other.RunNode

internal object ClipboardRunNodeFilter : (Node) -> Boolean {
    override fun invoke(node: Node): Boolean {
        return node is RunNode
    }
}
