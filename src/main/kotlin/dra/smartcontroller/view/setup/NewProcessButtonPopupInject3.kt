/*
 * Resolves HoldToRun through find on each read, using the stored scope and params; the return type
 * is inferred from find's type argument.
 */
package dra.smartcontroller.view.setup

import dra.engine.communicator.HoldToRun

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class NewProcessButtonPopupInject3(private val overrideScope: Scope, private val params: Map<*, *>) : ReadOnlyProperty<Component, HoldToRun> {
    override fun getValue(thisRef: Component, property: KProperty<*>) = find<HoldToRun>(overrideScope, params)
}
