/*
 * Supplies a new GlobalNode each time this function object is invoked.
 */
package dra.node

import dra.node.system.GlobalNode

internal object GlobalNodeFactory : () -> GlobalNode {
    override operator fun invoke(): GlobalNode = GlobalNode()
}
