/*
 * Supplies a new DefineNode each time this function object is invoked.
 */
package dra.node

import dra.node.other.DefineNode

internal object DefineNodeFactory : () -> DefineNode {
    override operator fun invoke(): DefineNode = DefineNode()
}
