/*
 * Supplies a LogController to a delegated property by calling TornadoFX find with the
 * constructor's scope and params map.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.setup.LogController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class NewRemoteTaskPopupInject11(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, LogController> {
    /**
     * Both arguments are ignored; only the stored fields matter.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): LogController {
        return find(LogController::class, overrideScope, params)
    }
}
