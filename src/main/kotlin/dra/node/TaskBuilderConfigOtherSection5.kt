/*
 * Supplies a new SetNode each time this function object is invoked.
 */
package dra.node

import dra.node.other.SetNode

internal object SetNodeFactory : () -> SetNode {
    override operator fun invoke(): SetNode = SetNode()
}
