/*
 * Resolves an IOAliasDataController for a delegated property of any Component via TornadoFX find,
 * using the scope and params given at construction instead of the owner's scope.
 */
package dra.smartcontroller.view.task

import dra.smartcontroller.view.status.IOAliasDataController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class IOAliasDataControllerInjector(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, IOAliasDataController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): IOAliasDataController {
        // Both thisRef and property are unused, and each access repeats the lookup.
        return find(IOAliasDataController::class, overrideScope, params)
    }
}
