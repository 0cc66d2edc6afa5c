/*
 * Read-only delegate returning a StatusController obtained from TornadoFX find, using the
 * overrideScope and optional params given at construction.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.status.StatusController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class NewRemoteTaskPopupInject16(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, StatusController> {
    /**
     * Neither argument is read.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): StatusController {
        return find(StatusController::class, overrideScope, params)
    }
}
