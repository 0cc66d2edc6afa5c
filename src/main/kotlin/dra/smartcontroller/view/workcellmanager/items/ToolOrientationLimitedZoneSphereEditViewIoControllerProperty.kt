/*
 * Supplies an IoController to a Component by property delegation, using the scope and params
 * passed to the constructor.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.IoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * Injects [IoController], looked up in [overrideScope].
 */
class ToolOrientationLimitedZoneSphereEditViewIoControllerProperty(
    private val overrideScope: Scope,
    private val params: Map<*, *>?
) : ReadOnlyProperty<Component, IoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController {
        // The lookup runs again on every read of the delegated property.
        return find(IoController::class, overrideScope, params)
    }
}
