/*
 * Delegate that returns the IoController found in overrideScope rather than in the owning
 * component's scope.
 */
package dra.smartcontroller.view.workcellmanager

import dra.engine.IoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class IoInjector(private val overrideScope: Scope, private val params: Map<*, Any?>? = null) : ReadOnlyProperty<Component, IoController> {
    /**
     * Nothing is cached: each read of the property calls find again with the stored scope and
     * params.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController {
        return find(IoController::class, overrideScope, params)
    }
}
