/*
 * A read-only property delegate that gets an IoController from a fixed TornadoFX scope and
 * parameter map instead of from the owning component's own scope.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.engine.IoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class IoControllerDelegate(private val overrideScope: Scope, private val params: Map<*, *>) :
    ReadOnlyProperty<Component, IoController> {
    /**
     * Calls find on every read, with the owning component and property ignored, so the instance
     * returned is whatever TornadoFX's lookup gives for overrideScope.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController {
        return find(overrideScope, params)
    }

}
