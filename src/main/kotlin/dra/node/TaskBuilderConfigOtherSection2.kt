/*
 * Supplies a new CustomCodeNode each time this function object is invoked.
 */
package dra.node

import dra.node.other.CustomCodeNode

internal object CustomCodeNodeFactory : () -> CustomCodeNode {
    override operator fun invoke(): CustomCodeNode = CustomCodeNode()
}
