/*
 * Property delegate that resolves a FlowController via find in the given override scope with
 * optional params; every read of the delegated property repeats the lookup, as nothing is cached
 * here.
 */
package dra.smartcontroller.view.setup.cobosol

import dra.smartcontroller.view.FlowController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class FlowControllerInjector(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, FlowController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): FlowController {
        return find(FlowController::class, overrideScope, params)
    }
}
