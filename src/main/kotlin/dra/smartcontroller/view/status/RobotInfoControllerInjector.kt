/*
 * Supplies a RobotInfoController as a read-only delegated property for a TornadoFX Component,
 * resolved with find in the scope and optional parameters fixed at construction.
 */
package dra.smartcontroller.view.status

import dra.engine.communicator.RobotInfoController

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class RobotInfoControllerInjector(private val overrideScope: Scope, private val params: Map<*, Any?>?) : ReadOnlyProperty<Component, RobotInfoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): RobotInfoController {
        // The lookup runs again on every read of the property, because this delegate caches
        // nothing itself.
        return find(RobotInfoController::class, overrideScope, params)
    }
}
