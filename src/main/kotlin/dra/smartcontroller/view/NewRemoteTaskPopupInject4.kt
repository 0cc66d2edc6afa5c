/*
 * Delegate for IOAliasDataController: find looks it up in overrideScope, and params, possibly
 * null, are passed through.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.status.IOAliasDataController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class NewRemoteTaskPopupInject4(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, IOAliasDataController> {
    /**
     * Every read of the delegated property triggers a fresh find call.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): IOAliasDataController {
        return find(IOAliasDataController::class, overrideScope, params)
    }
}
