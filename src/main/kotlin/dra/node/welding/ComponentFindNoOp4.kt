/*
 * Takes a Component and does nothing, so calling it has no effect.
 */
package dra.node.welding

import tornadofx.Component

object ComponentFindNoOp4 : (Component) -> Unit {
    override fun invoke(receiver: Component) {}
}
