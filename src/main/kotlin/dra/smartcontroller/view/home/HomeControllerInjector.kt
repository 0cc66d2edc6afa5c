/*
 * Property delegate that supplies a HomeController from the scope given at construction, not from
 * the owning component's scope.
 */
package dra.smartcontroller.view.home

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class HomeControllerInjector(
    private val overrideScope: Scope,
    private val params: Map<*, Any?>?
) : ReadOnlyProperty<Component, HomeController> {

    /**
     * Each access re-runs find with overrideScope and params.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): HomeController {
        return find<HomeController>(overrideScope, params)
    }
}
