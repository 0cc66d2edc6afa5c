/*
 * Property delegate that supplies a component's IoController by calling TornadoFX find with a
 * scope and parameter map fixed at construction.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters

import dra.engine.IoController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class TcpRobotLimitsEditViewIoInjector(
    private val overrideScope: Scope,
    private val params: Map<*, *>
) : ReadOnlyProperty<Component, IoController> {

    /**
     * The owning component is ignored, and each read calls find again instead of keeping a result.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController
        = find<IoController>(overrideScope, params)
}
