package dra.smartcontroller.view.jog

import dra.smartcontroller.view.UiController

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Read-only delegate for a Component property; it caches nothing and ignores thisRef, so each read
 * goes back to find.
 */
class UiControllerInjector(private val overrideScope: Scope, private val params: Map<*, Any>?) : ReadOnlyProperty<Component, UiController> {

    /**
     * Execute [find] when the delegated property is accessed. This will trigger the dependency injection process for this instance.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): UiController {
        return find(UiController::class, overrideScope, params)
    }
}
