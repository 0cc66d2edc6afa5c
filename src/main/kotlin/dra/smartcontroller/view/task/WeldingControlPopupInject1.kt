/*
 * Serves as a read-only property delegate that looks up a RobotInfoController through find with a
 * fixed scope and parameters on every read.
 */
package dra.smartcontroller.view.task

import dra.engine.communicator.RobotInfoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class WeldingControlPopupInject1(
    private val overrideScope: Scope,
    private val params: Map<*, *>?
) : ReadOnlyProperty<Component, RobotInfoController> {
    /**
     * Neither thisRef nor property affects the result; the lookup runs on each access and this
     * class caches nothing itself.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): RobotInfoController =
        find(RobotInfoController::class, overrideScope, params)
}
