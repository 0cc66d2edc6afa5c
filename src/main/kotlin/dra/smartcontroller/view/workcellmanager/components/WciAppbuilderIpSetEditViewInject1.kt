/*
 * Read-only delegate that obtains an IoController from tornadofx find, using the scope and params
 * fixed at construction.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.engine.IoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class WciAppbuilderIpSetEditViewInject1(
    private val overrideScope: Scope,
    private val params: Map<*, *>
) : ReadOnlyProperty<Component, IoController> {
    /**
     * Keeps no reference itself, so find runs again on every read; thisRef and property are
     * ignored.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController {
        return find(IoController::class, overrideScope, params)
    }
}
