/*
 * Singleton function object that takes a Component and returns Unit with an empty body, so
 * invoking it has no effect.
 */
package dra.smartcontroller.view

import tornadofx.Component

object MainViewFindAction: (Component)->Unit {
    override fun invoke(component: Component) {

    }
}
