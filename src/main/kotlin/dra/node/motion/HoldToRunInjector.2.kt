/*
 * Resolves the HoldToRun instance through TornadoFX find, using the fixed override scope and
 * params rather than the owning component's own scope.
 */
package dra.node.motion

import dra.engine.communicator.HoldToRun

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class HoldToRunInjector(private val overrideScope: Scope, private val params: Map<*, Any?>?) :
    ReadOnlyProperty<Component, HoldToRun> {
    override fun getValue(thisRef: Component, property: KProperty<*>) =
        find<HoldToRun>(overrideScope, params)
}
