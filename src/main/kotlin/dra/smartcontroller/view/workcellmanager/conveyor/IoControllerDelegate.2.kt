/*
 * Lets a property declared with by obtain an IoController through TornadoFX find in a fixed scope
 * with optional creation parameters.
 */
package dra.smartcontroller.view.workcellmanager.conveyor

import dra.engine.IoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

internal class IoControllerDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, *>? = null
) : ReadOnlyProperty<Component, IoController> {
    /**
     * The lookup runs again on every read.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController {
        return find(IoController::class, overrideScope, params)
    }
}
