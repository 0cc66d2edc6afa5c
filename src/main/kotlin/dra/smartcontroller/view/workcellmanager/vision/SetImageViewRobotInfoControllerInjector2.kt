/*
 * Serves as a read-only property delegate that gives a Component a RobotInfoController, fetched
 * with TornadoFX find from overrideScope and params.
 */
package dra.smartcontroller.view.workcellmanager.vision

import dra.engine.communicator.RobotInfoController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class SetImageViewRobotInfoControllerInjector2(private val overrideScope: Scope, private val params: Map<*, *>) : ReadOnlyProperty<Component, RobotInfoController> {
    /**
     * Every read repeats the lookup, with thisRef and property ignored.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>) =
            find(RobotInfoController::class, overrideScope, params)
}
