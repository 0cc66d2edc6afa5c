/*
 * Gives a Component a delegated RobotInfoController property, fetched through tornadofx find in
 * the fixed overrideScope with the stored params.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.communicator.RobotInfoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class RobotInfoControllerDelegate(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, RobotInfoController> {
    /**
     * Every read goes through find again; thisRef and property are unused.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>) =
        find(RobotInfoController::class, overrideScope, params)
}
