/*
 * Property delegate that calls find for RobotInfoController with the given scope and params on
 * every read; the delegate itself keeps no instance.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.communicator.RobotInfoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

internal class RobotInfoInjector(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, RobotInfoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): RobotInfoController {
        return find(RobotInfoController::class, overrideScope, params)
    }
}
