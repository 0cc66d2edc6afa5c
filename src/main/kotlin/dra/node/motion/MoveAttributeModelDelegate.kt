/*
 * Exposes a MoveAttributeModel as a read-only delegated property, resolving it through TornadoFX
 * find in the scope and with the params given at construction.
 */
package dra.node.motion

import dra.node.MoveAttributeModel
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class MoveAttributeModelDelegate(private val overrideScope: Scope, private val params: Map<*, Any?>?): ReadOnlyProperty<Component, MoveAttributeModel> {
    override fun getValue(thisRef: Component, property: KProperty<*>): MoveAttributeModel {
        // Each read repeats the lookup; the delegating component and property are not used.
        return find<MoveAttributeModel>(overrideScope, params)
    }
}
