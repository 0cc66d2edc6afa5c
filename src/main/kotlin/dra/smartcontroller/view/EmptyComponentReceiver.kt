/*
 * A shared function object that accepts any Component and does nothing.
 */
package dra.smartcontroller.view

import tornadofx.Component

object EmptyComponentReceiver : (Component) -> Unit {
    override fun invoke(receiver: Component) {
    }
}
