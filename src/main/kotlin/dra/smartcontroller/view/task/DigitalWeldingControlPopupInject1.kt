/*
 * Read-only delegate that resolves a RobotInfoController through tornadofx find, with the scope
 * and params it was built with.
 */
package dra.smartcontroller.view.task

import dra.engine.communicator.RobotInfoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class DigitalWeldingControlPopupInject1(
        private val overrideScope: Scope,
        private val params: Map<*, *>?
) : ReadOnlyProperty<Component, RobotInfoController> {
    /**
     * The owner and property metadata are ignored, and find runs again on every read because
     * nothing is stored here.
     */
    override operator fun getValue(thisRef: Component, property: KProperty<*>): RobotInfoController = find(RobotInfoController::class, overrideScope, params)
}
