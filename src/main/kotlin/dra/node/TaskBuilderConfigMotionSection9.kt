/*
 * Supplies a new MovePeriodicNode each time this function object is invoked.
 */
package dra.node

import dra.node.motion.MovePeriodicNode

internal object MovePeriodicNodeFactory : () -> MovePeriodicNode {
    override operator fun invoke(): MovePeriodicNode = MovePeriodicNode()
}
