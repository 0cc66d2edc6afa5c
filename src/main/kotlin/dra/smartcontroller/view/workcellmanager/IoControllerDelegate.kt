/*
 * Supplies an IoController to a delegated property by looking it up in a fixed scope with fixed
 * parameters, not in the scope of the component being read.
 */
package dra.smartcontroller.view.workcellmanager

import dra.engine.IoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class IoControllerDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, Any?>?,
) : ReadOnlyProperty<Component, IoController> {
    override fun getValue(
        thisRef: Component,
        property: KProperty<*>,
    ): IoController {
        // The lookup runs again on each read, and thisRef plays no part in it.
        return find(overrideScope, params)
    }
}
