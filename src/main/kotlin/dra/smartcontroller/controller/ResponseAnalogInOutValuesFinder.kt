/*
 * Callback that takes a Component and does nothing with it.
 */
package dra.smartcontroller.controller

import tornadofx.Component

object ResponseAnalogInOutValuesFinder : (Component) -> Unit {
    override fun invoke(component: Component) {
        // do nothing
    }
}
