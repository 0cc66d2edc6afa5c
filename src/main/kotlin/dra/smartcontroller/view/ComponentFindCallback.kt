/*
 * Singleton function object taking a TornadoFX Component; its invoke body is empty.
 */
package dra.smartcontroller.view

import tornadofx.Component

object ComponentFindCallback : (Component) -> Unit {
    override fun invoke(component: Component) {

    }

}
