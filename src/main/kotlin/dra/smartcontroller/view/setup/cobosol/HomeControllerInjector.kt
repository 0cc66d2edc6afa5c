/*
 * Property delegate that resolves a HomeController via find in the given override scope with
 * optional params; every read of the delegated property repeats the lookup, as nothing is cached
 * here.
 */
package dra.smartcontroller.view.setup.cobosol

import dra.smartcontroller.view.home.HomeController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class HomeControllerInjector(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, HomeController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): HomeController {
        return find(HomeController::class, overrideScope, params)
    }
}
