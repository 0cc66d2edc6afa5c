/*
 * Serves as a function that takes a tornadofx Component and returns Unit.
 */
package controller

import tornadofx.Component

object MakeModelFindComponent:(Component)->Unit {
    override fun invoke(component: Component) {
    }
}
