/*
 * Serves as a read-only property delegate that resolves a JointController through tornadofx find,
 * using the scope and params captured at construction.
 */
package dra.smartcontroller.view.setup.frictionCalibration

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class FrictionCalibrationJointControllerInjector(private val overrideScope: Scope, private val params: Map<*, Any?>?):
    ReadOnlyProperty<Component, JointController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): JointController {
        // The owning Component is ignored, so the lookup scope never follows the owner.
        return find(JointController::class, overrideScope, params)
    }
}
