/*
 * Resolves a WeldingPackets property via TornadoFX find in the given scope with the given params,
 * ignoring the owner's scope; each read calls find again.
 */
package dra.smartcontroller.view.task

import dra.node.advanced.WeldingPackets
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class WeldingPacketsDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, *>
) : ReadOnlyProperty<Component, WeldingPackets> {

    override fun getValue(thisRef: Component, property: KProperty<*>): WeldingPackets =
        find(overrideScope, params)
}
