/*
 * Property delegate that supplies an IoController by calling tornadofx find with the scope and
 * params given at construction.
 */
package dra.smartcontroller.view.workcellmanager

import dra.engine.IoController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class IoControllerProvider(private val overrideScope: Scope, private val params: Map<*, *>) : ReadOnlyProperty<Component, IoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController {
        // Runs on every read; the owning component plays no part in the lookup.
        return find(IoController::class, overrideScope, params)
    }
}
