/*
 * Read-only property delegate that resolves a FlowController through TornadoFX find in a fixed
 * scope.
 */
package dra.smartcontroller.view.home

import dra.smartcontroller.view.FlowController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class FlowControllerInjector(private val overrideScope: Scope, private val params: Map<*, Any?>?) :
    ReadOnlyProperty<Component, FlowController> {

    /**
     * Ignores thisRef and property; every read calls find again with the stored scope and params.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): FlowController {
        return find<FlowController>(overrideScope, params)
    }
}
