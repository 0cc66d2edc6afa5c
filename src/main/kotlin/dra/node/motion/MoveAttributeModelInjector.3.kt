/*
 * Supplies a MoveAttributeModel to a delegated property by calling tornadofx find with the
 * captured scope and parameter map whenever the property is read; thisRef is unused.
 */
package dra.node.motion

import dra.node.MoveAttributeModel

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class MoveAttributeModelInjector(
    private val overrideScope: Scope,
    private val params: Map<String, Any>
) : ReadOnlyProperty<Component, MoveAttributeModel> {


    override fun getValue(thisRef: Component, property: KProperty<*>): MoveAttributeModel {
        return find(MoveAttributeModel::class, overrideScope, params)
    }
}
