/*
 * Resolves a HoldToRun for a component's delegated property through TornadoFX find, in the
 * override scope with the optional params.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.engine.communicator.HoldToRun
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class TorchEditViewInject3(
    private val overrideScope: Scope,
    private val params: Map<*, *>?
) : ReadOnlyProperty<Component, HoldToRun> {
    /**
     * Nothing is stored here, so every access repeats the find lookup.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): HoldToRun = find(HoldToRun::class, overrideScope, params)
}
