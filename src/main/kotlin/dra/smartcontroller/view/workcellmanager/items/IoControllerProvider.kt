/*
 * Read-only property delegate that supplies an IoController by calling tornadofx find with the
 * scope and parameters fixed at construction.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.IoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class IoControllerProvider(
    private val overrideScope: Scope,
    private val params: Map<*, Any?>
) : ReadOnlyProperty<Component, IoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController {
        // The lookup runs on every read of the delegated property, and no result is kept here.
        return find(IoController::class, overrideScope, params)
    }
}
