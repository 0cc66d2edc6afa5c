/*
 * Supplies a delegate that resolves a MotionController through tornadofx find on every property
 * read, using the given params and the given scope, which defaults to the receiving
 * MoveSegmentView's scope.
 */
package dra.node.motion

import dra.engine.communicator.motion.MotionController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

inline fun <reified T : MotionController> MoveSegmentView.motionController(
    scope: Scope = this.scope,
    params: Map<String, Any?> = emptyMap()
): ReadOnlyProperty<Component, T> = MotionControllerDelegate(scope, params) as ReadOnlyProperty<Component, T>

@PublishedApi
internal class MotionControllerDelegate(
    private val overrideScope: Scope,
    private val params: Map<String, Any?>
) : ReadOnlyProperty<Component, MotionController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): MotionController {
        // The type looked up is MotionController itself, not the reified T.
        return find<MotionController>(scope = overrideScope, params = params)
    }
}
