/*
 * Property delegate that resolves a MoveAttributeModel through TornadoFX find, using the scope and
 * params fixed at construction rather than the owning component's scope.
 */
package dra.node.motion

import dra.node.MoveAttributeModel
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 *
 * 注入
 */
class MoveAttributeModelInjector(private val overrideScope: Scope, private val params: Map<*, Any>?) : ReadOnlyProperty<Component, MoveAttributeModel> {

    /**
     * Every read repeats the find call, and thisRef is ignored.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>) = find(MoveAttributeModel::class, overrideScope, params)
}
