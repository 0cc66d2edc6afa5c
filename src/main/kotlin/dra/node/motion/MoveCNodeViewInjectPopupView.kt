/*
 * Delegate that resolves a PopupView through tornadofx find, using a fixed scope and params.
 */
package dra.node.motion

import dra.common.view.PopupView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class MoveCNodeViewInjectPopupView(private val overrideScope: Scope, private val params: Map<*, Any?>?) : ReadOnlyProperty<Component, PopupView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView {
        // The lookup runs on every read, and overrideScope is used instead of the caller's scope.
        return find(overrideScope, params)
    }
}
