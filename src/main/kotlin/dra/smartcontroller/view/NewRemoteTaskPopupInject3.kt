/*
 * Read-only delegate that gets a HoldToRun from TornadoFX find in overrideScope, forwarding
 * params.
 */
package dra.smartcontroller.view

import dra.engine.communicator.HoldToRun

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class NewRemoteTaskPopupInject3(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, HoldToRun> {
    /**
     * Called on each read; thisRef and property play no part.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): HoldToRun {
        return find(HoldToRun::class, overrideScope, params)
    }
}
