/*
 * Resolves the MoveAttributeModel instance through TornadoFX find on each read, using the fixed
 * override scope and params instead of the component's scope.
 */
package dra.node.motion

import dra.node.MoveAttributeModel

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class MoveAttributeModelInjector(private val overrideScope: Scope, private val params: Map<*, Any?>?) :
    ReadOnlyProperty<Component, MoveAttributeModel> {
    override fun getValue(thisRef: Component, property: KProperty<*>) =
        find<MoveAttributeModel>(overrideScope, params)
}
