package dra.smartcontroller.view

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * Property delegate that looks up the [FlowController] in the given scope on every read.
 */
class FlowControllerInjector(private val overrideScope: Scope, private val params: Map<*,*>): ReadOnlyProperty<Component, FlowController> {
    /**
     * Looked up in overrideScope, and the owning component's scope is ignored.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): FlowController {
        // Runs on every property access.
        return find(FlowController::class , scope = overrideScope ,params = params)
    }
}
