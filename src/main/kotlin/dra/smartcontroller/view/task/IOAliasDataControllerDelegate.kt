/*
 * Read-only property delegate that, on every read, asks TornadoFX's find for an
 * IOAliasDataController in the scope and params given at construction, not in the owning
 * component's own scope.
 */
package dra.smartcontroller.view.task

import dra.smartcontroller.view.status.IOAliasDataController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class IOAliasDataControllerDelegate(private val overrideScope: Scope, private val params: Map<*, *>)
    : ReadOnlyProperty<Component, IOAliasDataController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): IOAliasDataController {
        return find(IOAliasDataController::class, overrideScope, params)
    }
}
