/*
 * Property delegate that returns a TaskSimulatorRobotInfoController looked up by tornadofx find,
 * using the stored scope and optional params.
 */
package dra.smartcontroller.view.task

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class DigitalWeldingControlPopupInject6(
        private val overrideScope: Scope,
        private val params: Map<*, *>?
) : ReadOnlyProperty<Component, TaskSimulatorRobotInfoController> {
    /**
     * find is called on every read with no local caching; thisRef and property are accepted but
     * never consulted.
     */
    override operator fun getValue(thisRef: Component, property: KProperty<*>): TaskSimulatorRobotInfoController = find(TaskSimulatorRobotInfoController::class, overrideScope, params)
}
