/*
 * Property delegate that resolves a HoldToRun through TornadoFX find, using the scope and params
 * fixed at construction and ignoring the owning component.
 */
package dra.node.motion

import dra.engine.communicator.HoldToRun
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class HoldToRunInjector(
    private val overrideScope: Scope
    , private val params: Map<String, Any?>
) : ReadOnlyProperty<Component, HoldToRun> {

    override fun getValue(thisRef: Component, property: KProperty<*>): HoldToRun {
        return find(
            HoldToRun::class
            , overrideScope
            , params
        )
    }
}
