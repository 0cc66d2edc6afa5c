/*
 * Supplies a new PopupNode each time this function object is invoked.
 */
package dra.node

import dra.node.other.PopupNode

internal object PopupNodeFactory : () -> PopupNode {
    override operator fun invoke(): PopupNode = PopupNode()
}
