/*
 * Inverse predicate that is true for any node that is neither a MotionSegmentNode nor a subtype of
 * it.
 */
package dra.smartcontroller.view.task

import dra.node.MotionSegmentNode
import dra.node.Node

internal object IsNotMotionSegmentNode : (Node) -> Boolean {
    override fun invoke(node: Node): Boolean {
        return node !is MotionSegmentNode
    }
}
