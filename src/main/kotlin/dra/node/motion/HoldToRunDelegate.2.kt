/*
 * Lets a component property obtain a HoldToRun by handing each read to TornadoFX find.
 */
package dra.node.motion

import dra.engine.communicator.HoldToRun
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class HoldToRunDelegate(
    private val overrideScope: Scope,
    private val params: Map<String, Any?>) : ReadOnlyProperty<Component, HoldToRun> {
    /**
     * The lookup uses the scope and params fixed at construction, so thisRef is ignored.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>) = find(HoldToRun::class, overrideScope, params)
}
