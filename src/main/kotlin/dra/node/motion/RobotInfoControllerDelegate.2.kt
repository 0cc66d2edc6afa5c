/*
 * Lets a component property obtain a RobotInfoController by handing each read to TornadoFX find.
 */
package dra.node.motion

import dra.engine.communicator.RobotInfoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class RobotInfoControllerDelegate(
    private val overrideScope: Scope,
    private val params: Map<String, Any?>) : ReadOnlyProperty<Component, RobotInfoController>{
    /**
     * The lookup uses the scope and params stored at construction, and thisRef and the property
     * name are ignored.
     */
    override operator  fun getValue(thisRef: Component, property: KProperty<*>) = find(RobotInfoController::class, overrideScope, params)
}
