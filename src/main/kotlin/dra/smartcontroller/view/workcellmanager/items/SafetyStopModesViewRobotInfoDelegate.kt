package dra.smartcontroller.view.workcellmanager.items

import dra.engine.communicator.RobotInfoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

// Looks up the RobotInfoController in the given scope on each access
class SafetyStopModesViewRobotInfoDelegate(val overrideScope: Scope, val params: Map<*, *>) : ReadOnlyProperty<Component, RobotInfoController> {

    /**
     * thisRef and property are ignored; only overrideScope and params decide which controller is
     * returned.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>) = find(RobotInfoController::class, overrideScope, params)
}
