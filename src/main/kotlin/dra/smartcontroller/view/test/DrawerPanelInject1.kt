/*
 * A read-only property delegate that looks up a RobotInfoController with TornadoFX find, using the
 * given scope and params. It calls find again on every read, because the delegate keeps no
 * instance of its own.
 */
package dra.smartcontroller.view.test

import dra.engine.communicator.RobotInfoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class DrawerPanelInject1(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, RobotInfoController> {

    override fun getValue(thisRef: Component, property: KProperty<*>) = find(RobotInfoController::class, overrideScope, params)
}
