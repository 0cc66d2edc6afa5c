/*
 * Supplies an IoController to a TornadoFX component as a read-only delegated property. Each read
 * calls find with the stored scope and params.
 */
package dra.smartcontroller.view.workcellmanager.conveyor

import dra.engine.IoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class IoControllerInjector(
    private val overrideScope: Scope, private val params: Map<*, Any?>?) :
    ReadOnlyProperty<Component, IoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>) =
        find(IoController::class, overrideScope, params)
}
