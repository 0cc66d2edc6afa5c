/*
 * Supplies a new CommentNode each time this function object is invoked.
 */
package dra.node

import dra.node.other.CommentNode

internal object CommentNodeFactory : () -> CommentNode {
    override operator fun invoke(): CommentNode = CommentNode()
}
