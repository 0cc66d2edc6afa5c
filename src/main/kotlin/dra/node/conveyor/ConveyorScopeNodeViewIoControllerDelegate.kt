/*
 * Property delegate that looks up the IoController through tornadofx find on every read. The
 * lookup uses the overrideScope and params passed at construction.
 */
package dra.node.conveyor

import dra.engine.IoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class ConveyorScopeNodeViewIoControllerDelegate(val overrideScope: Scope, private val params: Map<*, Any?>) : ReadOnlyProperty<Component, IoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController = find(IoController::class, overrideScope, params)
}
