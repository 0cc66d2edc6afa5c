/*
 * Function object accepting a Component; returns Unit and leaves that component untouched.
 */
package dra.smartcontroller.view

import tornadofx.Component

object ConnectErrorFind3 : (Component) -> Unit {
    override fun invoke(component: Component): Unit {
        // No-op initializer
    }
}
