/*
 * Read-only property delegate that resolves a MoveAttributeModel through TornadoFX find, using the
 * scope and optional params given at construction.
 */
package dra.node.common

import dra.node.MoveAttributeModel

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class SpeedViewMoveAttributeModelDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, Any?>?
) : ReadOnlyProperty<Component, MoveAttributeModel> {
    /**
     * Nothing is stored here, so every read calls find again with the same scope and params.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): MoveAttributeModel {
        return find(MoveAttributeModel::class, overrideScope, params)
    }
}
