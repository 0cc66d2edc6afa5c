/*
 * Builds a read-only delegate that asks tornadofx find for a PopupView of the reified type T each
 * time the property is read. It uses the given scope and params, and the scope defaults to the
 * receiving MoveSegmentView's own.
 */
package dra.node.motion

import dra.common.view.PopupView
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

inline fun <reified T : PopupView> MoveSegmentView.popupView(
    scope: Scope = this.scope,
    params: Map<String, Any?> = emptyMap()
): ReadOnlyProperty<Component, T> = PopupViewDelegate(T::class, scope, params) as ReadOnlyProperty<Component, T>

@PublishedApi
internal class PopupViewDelegate<T : PopupView>(
    private val type: KClass<T>,
    private val overrideScope: Scope,
    private val params: Map<String, Any?>
) : ReadOnlyProperty<Component, PopupView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView {
        return find(type, scope = overrideScope, params = params)
    }
}
