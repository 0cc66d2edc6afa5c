/*
 * Read-only property delegate that supplies an IoController from a fixed TornadoFX scope and
 * parameters rather than the owning component's scope.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.IoController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class IoControllerInjector(private val overrideScope: Scope, private val params: Map<*, Any?>?) :
        ReadOnlyProperty<Component, IoController> {
    /**
     * Calls find on every read; the receiving component is ignored.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController
            = find(IoController::class, overrideScope, params)
}
