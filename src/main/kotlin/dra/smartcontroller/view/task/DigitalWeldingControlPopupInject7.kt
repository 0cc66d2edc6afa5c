/*
 * Read-only delegate that fetches WeldingPackets through tornadofx find, using the override scope
 * and params given to its constructor.
 */
package dra.smartcontroller.view.task

import dra.node.advanced.WeldingPackets

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class DigitalWeldingControlPopupInject7(
        private val overrideScope: Scope,
        private val params: Map<*, *>?
) : ReadOnlyProperty<Component, WeldingPackets> {
    /**
     * Each read performs a fresh find call with the same scope and params; the receiving component
     * and property are ignored.
     */
    override operator fun getValue(thisRef: Component, property: KProperty<*>): WeldingPackets = find(WeldingPackets::class, overrideScope, params)
}
