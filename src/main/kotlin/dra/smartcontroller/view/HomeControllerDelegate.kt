/*
 * Read-only property delegate that resolves HomeController with TornadoFX find, using the scope
 * and parameters given at construction, on every read; the delegate keeps no reference.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.home.HomeController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class HomeControllerDelegate(private val overrideScope: Scope, private val params: Map<*,*>) : ReadOnlyProperty<Component, HomeController> {
    override fun getValue(thisRef: Component, property: KProperty<*>) = find<HomeController>(overrideScope, params)
}
