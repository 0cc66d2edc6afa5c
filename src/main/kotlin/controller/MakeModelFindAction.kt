/*
 * Singleton function object that takes a TornadoFX Component and returns Unit.
 */
package controller

import tornadofx.Component

object MakeModelFindAction : (Component) -> Unit {
    override fun invoke(component: Component) {
    }
}
