/*
 * Predicate that is true exactly when the node is a MotionSegmentNode or a subtype.
 */
package dra.smartcontroller.view.task

import dra.node.MotionSegmentNode
import dra.node.Node

internal object IsMotionSegmentNode : (Node) -> Boolean {
    override fun invoke(node: Node): Boolean {
        return node is MotionSegmentNode
    }
}
