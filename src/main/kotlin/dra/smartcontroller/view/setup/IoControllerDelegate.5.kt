/*
 * Property delegate that hands a component the IoController found through find in a fixed scope
 * with fixed params, not in the component's own scope.
 */
package dra.smartcontroller.view.setup

import dra.engine.IoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class IoControllerDelegate(
    private val overrideScope: Scope,
    private val params: Map<String, *>?
) : ReadOnlyProperty<Component, IoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>)
            = find(IoController::class, overrideScope, params)
}
