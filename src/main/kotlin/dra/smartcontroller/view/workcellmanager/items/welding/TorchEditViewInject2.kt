/*
 * Delegates a component's IoController property to a TornadoFX find lookup, using the given scope
 * and optional params.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.engine.IoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class TorchEditViewInject2(
    private val overrideScope: Scope,
    private val params: Map<*, *>?
) : ReadOnlyProperty<Component, IoController> {
    /**
     * Each read triggers a fresh find call, and no instance is held here.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController = find(IoController::class, overrideScope, params)
}
