/*
 * Supplies a HeartBeatTransition to a Component property declared with `by`, resolving it through
 * TornadoFX in a fixed scope rather than the component's own.
 */
package dra.smartcontroller.view.setup

import dra.smartcontroller.view.jog.controllers.HeartBeatTransition

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * Looks up the instance of [HeartBeatTransition] in the given scope
 */
class HeartBeatTransitionDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, Any?>?
) : ReadOnlyProperty<Component, HeartBeatTransition> {
    /**
     * The lookup runs again on each read, and thisRef and property are ignored.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): HeartBeatTransition =
        find<HeartBeatTransition>(overrideScope, params)
}
