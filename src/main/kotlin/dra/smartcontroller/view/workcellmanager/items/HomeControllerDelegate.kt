/*
 * Property delegate returning the HomeController that tornadofx find yields for the given scope
 * and params, looked up again on every read of the property.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.smartcontroller.view.home.HomeController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class HomeControllerDelegate(private val overrideScope: Scope, private val params: Map<*, Any?>) : ReadOnlyProperty<Component, HomeController> {
    override fun getValue(thisRef: Component, property: KProperty<*>) =
            find(HomeController::class, overrideScope, params)

}
