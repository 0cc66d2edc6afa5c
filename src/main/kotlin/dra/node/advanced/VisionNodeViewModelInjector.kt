/*
 * Provides a VisionNodeViewModel as a read-only delegated property. Each read looks it up through
 * TornadoFX find with the stored scope and optional params.
 */
package dra.node.advanced

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class VisionNodeViewModelInjector(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, VisionNodeViewModel> {
    override fun getValue(thisRef: Component, property: KProperty<*>): VisionNodeViewModel =
            find(VisionNodeViewModel::class, overrideScope, params)
}
