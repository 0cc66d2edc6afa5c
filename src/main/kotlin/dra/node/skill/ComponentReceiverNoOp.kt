/*
 * Stateless shared callback that accepts any Component and does nothing.
 */
package dra.node.skill

import tornadofx.Component

object ComponentReceiverNoOp: (Component) -> Unit {
    override fun invoke(component: Component) {

    }

}
