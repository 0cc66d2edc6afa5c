/*
 * Lets a Component declare a RobotInfoController property by delegation; every access performs a
 * tornadofx find with the scope and params fixed at construction, without caching.
 */
package dra.smartcontroller.view.setup

import dra.engine.communicator.RobotInfoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class RobotInfoControllerDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, Any?>?
) : ReadOnlyProperty<Component, RobotInfoController> {

    override fun getValue(thisRef: Component, property: KProperty<*>): RobotInfoController {
        return find(overrideScope, params)
    }
}
