/*
 * A delegate that gives the owning component an IoController by calling tornadofx.find with its
 * captured scope and params on each access.
 */
package dra.node.motion

import dra.engine.IoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope

class MoveNodeViewInjectIoController(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, IoController> {

   override fun getValue(thisRef: Component, property: KProperty<*>): IoController = tornadofx.find(IoController::class, overrideScope, params)
}
