/*
 * Property delegate that returns a RobotInfoController from TornadoFX find, using the scope and
 * params it was built with.
 */
package controller

import dra.engine.communicator.RobotInfoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class ZimmerHcr03EditViewRobotInfoControllerDelegate(
    private val overrideScope: Scope,
    private val params: Map<String, Any?>
) :
    ReadOnlyProperty<Component, RobotInfoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): RobotInfoController {
        // find runs again on each read. thisRef and property play no part, so the result depends
        // only on the stored scope and params.
        return find(RobotInfoController::class, overrideScope, params)
    }
}
