/*
 * Property delegate that hands out a FlowController resolved with tornadofx find, using a fixed
 * scope and parameter map.
 */
package dra.smartcontroller.view

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class FlowControllerInjector(
    private val overrideScope: Scope,
    private val params: Map<*, Any?>?
) : ReadOnlyProperty<Component, FlowController> {

    /**
     * Calls find on every read; thisRef and property are ignored.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>) =
        find<FlowController>(FlowController::class, overrideScope, params)

}
