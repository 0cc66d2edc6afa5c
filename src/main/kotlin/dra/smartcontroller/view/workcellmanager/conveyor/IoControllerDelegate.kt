/*
 * Delegate that resolves an IoController via TornadoFX find in a preset scope with preset params,
 * on every property read.
 */
package dra.smartcontroller.view.workcellmanager.conveyor

import dra.engine.IoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class IoControllerDelegate(private val overrideScope: Scope, private val params: Map<*, *>) : ReadOnlyProperty<Component, IoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>) =
            find(IoController::class, overrideScope, params)
}
