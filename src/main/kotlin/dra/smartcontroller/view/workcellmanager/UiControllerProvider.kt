/*
 * A property delegate that gives a component a UiController, looked up in one fixed scope with
 * fixed parameters.
 */
package dra.smartcontroller.view.workcellmanager

import dra.smartcontroller.view.UiController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class UiControllerProvider(private val overrideScope: Scope, private val params: Map<*, *>): ReadOnlyProperty<Component, UiController> {
    /**
     * The lookup runs on every read; the owning component and the property name play no part.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): UiController = find(overrideScope, params)
}
