/*
 * Read-only property delegate that looks up the IoController through TornadoFX find on every read,
 * using the scope and params fixed at construction.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.engine.IoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class WciAppbuilderDioSetEditViewIoControllerInjector(
    private val overrideScope: Scope,
    private val params: Map<*, Any?>?
) : ReadOnlyProperty<Component, IoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>) = find(IoController::class, overrideScope, params)
}
