/*
 * A read-only delegate that looks up a RobotInfoController in a TornadoFX scope fixed at
 * construction, passing a stored parameter map to find.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.engine.communicator.RobotInfoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class RobotInfoControllerDelegate(private val overrideScope: Scope, private val params: Map<*, *>) :
    ReadOnlyProperty<Component, RobotInfoController> {
    /**
     * Looks up the controller again on every access instead of holding a reference, so reuse of an
     * instance depends on TornadoFX's per-scope lookup.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): RobotInfoController {
        return find(overrideScope, params)
    }

}
