/*
 * Lets a component property obtain a MoveAttributeModel by handing each read to TornadoFX find.
 */
package dra.node.motion

import dra.node.MoveAttributeModel
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class MoveAttributeModelDelegate( private val overrideScope: Scope, private val params: Map<String, Any?>): ReadOnlyProperty<Component, MoveAttributeModel> {
    /**
     * The lookup uses the scope and params given at construction, and thisRef plays no part.
     */
    override operator fun getValue(thisRef: Component, property: KProperty<*>) = find(MoveAttributeModel::class, overrideScope, params)
}
