/*
 * A read-only property delegate that gets the IoController from overrideScope rather than from the
 * owning component's scope.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.engine.IoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class IoControllerInjector(private val overrideScope: Scope, private val params: Map<*, Any>? = null): ReadOnlyProperty<Component, IoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController {
        // The delegate stores no instance, so each read calls find again with the same scope and
        // params.
        return find(IoController::class, scope = overrideScope, params = params)
    }
}
