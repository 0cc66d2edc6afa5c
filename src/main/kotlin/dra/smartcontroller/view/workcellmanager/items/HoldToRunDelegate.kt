/*
 * Gives a Component a delegated HoldToRun property, fetched through tornadofx find in the fixed
 * overrideScope with the stored params.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.communicator.HoldToRun

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class HoldToRunDelegate(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, HoldToRun> {
    /**
     * Calls find on every read; thisRef and property are not used.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>) =
        find(HoldToRun::class, overrideScope, params)
}
