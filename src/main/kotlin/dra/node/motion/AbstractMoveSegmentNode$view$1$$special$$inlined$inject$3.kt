/*
 * Supplies a delegate that resolves an IoController through tornadofx find on every property read,
 * in the given scope (the MoveSegmentView's own by default) with the given params.
 */
package dra.node.motion

import dra.engine.IoController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

inline fun <reified T : IoController> MoveSegmentView.ioController(
    scope: Scope = this.scope,
    params: Map<String, Any?> = emptyMap()
): ReadOnlyProperty<Component, T> = IoControllerDelegate(scope, params) as ReadOnlyProperty<Component, T>

@PublishedApi
internal class IoControllerDelegate(
    private val overrideScope: Scope,
    private val params: Map<String, Any?>
) : ReadOnlyProperty<Component, IoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController {
        // No result is cached here, so each read repeats the lookup.
        return find<IoController>(scope = overrideScope, params = params)
    }
}
