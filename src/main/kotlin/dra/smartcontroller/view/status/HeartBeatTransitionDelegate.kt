/*
 * Gives a TornadoFX component a HeartBeatTransition by looking it up with find in a fixed scope
 * and parameters, not the component's own scope.
 */
package dra.smartcontroller.view.status

import dra.smartcontroller.view.jog.controllers.HeartBeatTransition
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class HeartBeatTransitionDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, *>
) : ReadOnlyProperty<Component, HeartBeatTransition> {
    /**
     * thisRef is ignored, and every read repeats the lookup because the delegate stores no
     * instance.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): HeartBeatTransition =
        find(overrideScope, params)
}
