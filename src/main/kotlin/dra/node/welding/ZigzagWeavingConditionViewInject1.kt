/*
 * Delegated read-only property that looks up WeavingZigzagItemViewModel through TornadoFX find,
 * using the scope and params given at construction.
 */
package dra.node.welding

import dra.smartcontroller.view.workcellmanager.items.welding.WeavingZigzagItemViewModel
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class ZigzagWeavingConditionViewInject1(private val overrideScope: Scope, private val params: Map<*, *>): ReadOnlyProperty<Component, WeavingZigzagItemViewModel> {
    override fun getValue(thisRef: Component, property: KProperty<*>): WeavingZigzagItemViewModel {
        // The owning component is ignored, and the lookup runs on every read.
        return find(WeavingZigzagItemViewModel::class, overrideScope, params)
    }

}
