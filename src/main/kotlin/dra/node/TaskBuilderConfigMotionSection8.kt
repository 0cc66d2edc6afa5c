/*
 * Supplies a new MoveSpiralNode each time this function object is invoked.
 */
package dra.node

import dra.node.motion.MoveSpiralNode

internal object MoveSpiralNodeFactory : () -> MoveSpiralNode {
    override operator fun invoke(): MoveSpiralNode = MoveSpiralNode()
}
