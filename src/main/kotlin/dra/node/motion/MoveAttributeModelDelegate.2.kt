/*
 * Property delegate that fetches the MoveAttributeModel through TornadoFX find in the given
 * override scope, passing the stored params, every time it is read.
 */
package dra.node.motion

import dra.node.MoveAttributeModel

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class MoveAttributeModelDelegate(private val overrideScope: Scope, private val params: Map<*, Any?>?) : ReadOnlyProperty<Component, MoveAttributeModel> {
    override fun getValue(thisRef: Component, property: KProperty<*>): MoveAttributeModel {
        return find(MoveAttributeModel::class, overrideScope, params)
    }
}
