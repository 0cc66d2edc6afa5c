/*
 * Supplies a delegate that resolves a RobotInfoController through tornadofx find each time the
 * property is read. It uses the supplied scope and params, with the receiving MoveSegmentView's
 * scope by default.
 */
package dra.node.motion

import dra.engine.communicator.RobotInfoController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

inline fun <reified T : RobotInfoController> MoveSegmentView.robotInfoController(
    scope: Scope = this.scope,
    params: Map<String, Any?> = emptyMap()
): ReadOnlyProperty<Component, T> = RobotInfoControllerDelegate(scope, params) as ReadOnlyProperty<Component, T>

@PublishedApi
internal class RobotInfoControllerDelegate(
    private val overrideScope: Scope,
    private val params: Map<String, Any?>
) : ReadOnlyProperty<Component, RobotInfoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): RobotInfoController {
        // The lookup names RobotInfoController itself, so T only shapes the returned property
        // type.
        return find<RobotInfoController>(scope = overrideScope, params = params)
    }
}
