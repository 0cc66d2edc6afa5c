/*
 * Read-only delegate that returns the PopupView found by tornadofx find for the fixed scope and
 * params; the lookup runs again on every property access.
 */
package dra.smartcontroller.view.setup

import dra.common.view.PopupView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class PopupViewDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, Any?>?
) : ReadOnlyProperty<Component, PopupView> {

    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView {
        return find(overrideScope, params)
    }
}
