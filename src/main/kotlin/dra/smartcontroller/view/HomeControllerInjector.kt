package dra.smartcontroller.view

import dra.smartcontroller.view.home.HomeController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * Property delegate that looks up the [HomeController] in the given scope on every read.
 */
class HomeControllerInjector(private val overrideScope: Scope, private val params: Map<*,*>): ReadOnlyProperty<Component, HomeController> {
    /**
     * The owning component is ignored; the lookup uses overrideScope rather than thisRef's own
     * scope.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): HomeController {
        // Nothing is cached here, so every read runs find again.
        return find(HomeController::class , scope = overrideScope ,params = params)
    }
}
