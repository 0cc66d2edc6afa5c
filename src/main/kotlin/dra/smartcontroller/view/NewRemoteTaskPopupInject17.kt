/*
 * Delegate yielding FlowController through find, bound to the scope and params passed in.
 */
package dra.smartcontroller.view

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class NewRemoteTaskPopupInject17(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, FlowController> {
    /**
     * The lookup runs anew on each property read.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): FlowController {
        return find(FlowController::class, overrideScope, params)
    }
}
