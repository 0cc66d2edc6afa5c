/*
 * Backs a read-only property with the FlowController that TornadoFX's find returns for a fixed
 * scope and parameter map.
 */
package dra.smartcontroller.view

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class FlowControllerDelegate(private val overrideScope: Scope, private val params: Map<*, *>)
    : ReadOnlyProperty<Component, FlowController> {
    /**
     * The lookup runs anew on every read, and thisRef and property play no part in it.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): FlowController {
        return find(FlowController::class, overrideScope, params)
    }
}
