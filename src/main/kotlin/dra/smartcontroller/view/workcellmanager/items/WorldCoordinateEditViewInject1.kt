/*
 * Property delegate that resolves the IoController through TornadoFX find with a fixed scope and
 * parameters; the lookup runs again on every read of the delegated property.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.IoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

internal class WorldCoordinateEditViewInject1(private val overrideScope: Scope, private val params: Map<String, Any?>?) : ReadOnlyProperty<Component, IoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>) = find(IoController::class, overrideScope, params)
}
