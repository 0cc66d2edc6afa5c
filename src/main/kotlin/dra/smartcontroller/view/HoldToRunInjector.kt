/*
 * Property delegate that supplies a HoldToRun looked up with tornadofx find in the scope and
 * parameters given at construction.
 */
package dra.smartcontroller.view

import dra.engine.communicator.HoldToRun
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class HoldToRunInjector(
    private val overrideScope: Scope,
    private val params: Map<*, Any?>?,
) : ReadOnlyProperty<Component, HoldToRun> {

    /**
     * Nothing is cached here, so each read of the delegated property goes through find again.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>) =
        find<HoldToRun>(HoldToRun::class, overrideScope, params)

}
