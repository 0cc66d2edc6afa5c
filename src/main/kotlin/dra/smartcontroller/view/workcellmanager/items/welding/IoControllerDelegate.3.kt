/*
 * Read-only property delegate that resolves IoController through tornadofx find on every read,
 * using the given scope and params. A null override scope is passed to find unchanged.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.engine.IoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class IoControllerDelegate(
    private val overrideScope: Scope?,
    private val params: Map<*, *>?
) : ReadOnlyProperty<Component, IoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController {
        return find(IoController::class, overrideScope, params)
    }
}
