/*
 * Property delegate that gives a component the ConveyorScopeNodeViewModel by calling tornadofx
 * find on every read. The lookup uses the overrideScope and params passed at construction.
 */
package dra.node.conveyor

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class ConveyorScopeNodeViewModelDelegate(val overrideScope: Scope, private val params: Map<*, Any?>) : ReadOnlyProperty<Component, ConveyorScopeNodeViewModel> {
    override fun getValue(thisRef: Component, property: KProperty<*>): ConveyorScopeNodeViewModel = find(ConveyorScopeNodeViewModel::class, overrideScope, params)
}
