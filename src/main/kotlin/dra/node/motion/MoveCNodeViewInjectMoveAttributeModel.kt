/*
 * Delegate that fetches a MoveAttributeModel through tornadofx find, using a fixed scope and
 * params.
 */
package dra.node.motion

import dra.node.MoveAttributeModel
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class MoveCNodeViewInjectMoveAttributeModel(private val overrideScope: Scope, private val params: Map<*, Any?>?) : ReadOnlyProperty<Component, MoveAttributeModel> {
    override fun getValue(thisRef: Component, property: KProperty<*>): MoveAttributeModel {
        // The lookup runs on every read and ignores the scope of thisRef.
        return find(overrideScope, params)
    }
}
