/*
 * A read-only delegate that looks up a HeartBeatTransition with tornadofx find, in a fixed scope
 * with optional parameters rather than the owning component's scope.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.smartcontroller.view.jog.controllers.HeartBeatTransition
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class HeartBeatTransitionProperty(
    private val overrideScope: Scope,
    private val params: Map<*, *>?
) : ReadOnlyProperty<Component, HeartBeatTransition> {

    /**
     * Calls find on every read; the delegate keeps no reference of its own.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): HeartBeatTransition {
        return find<HeartBeatTransition>(overrideScope, params)
    }
}
