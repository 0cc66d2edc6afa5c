/*
 * Serves as a read-only property delegate that resolves a RobotInfoController through tornadofx
 * find, with the scope and params captured at construction.
 */
package dra.smartcontroller.view.setup.frictionCalibration

import dra.engine.communicator.RobotInfoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class FrictionCalibrationRobotInfoInjector(private val overrideScope: Scope, private val params: Map<*, Any?>?):
    ReadOnlyProperty<Component, RobotInfoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): RobotInfoController {
        // Each read calls find again and ignores the owning Component, so every owner resolves
        // from the same scope.
        return find(RobotInfoController::class, overrideScope, params)
    }
}
