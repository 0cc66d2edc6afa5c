/*
 * Read-only delegate: each read of the delegated property calls TornadoFX find with the stored
 * scope and parameters to get a HoldToRun, and the delegate keeps no result itself.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.engine.communicator.HoldToRun
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class HoldToRunProperty(
    private val overrideScope: Scope,
    private val params: Map<*, *>
) : ReadOnlyProperty<Component, HoldToRun> {
    override fun getValue(thisRef: Component, property: KProperty<*>): HoldToRun {
        return find(overrideScope, params)
    }
}
