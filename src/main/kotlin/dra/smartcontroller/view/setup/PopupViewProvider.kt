/*
 * Read-only delegate that resolves a PopupView with find, using the scope and parameters fixed at
 * construction.
 */
package dra.smartcontroller.view.setup

import dra.common.view.PopupView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class PopupViewProvider(private val overrideScope: Scope, private val params: Map<*, *>) :
    ReadOnlyProperty<Component, PopupView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView {
        // Each read calls find again, ignoring thisRef and property.
        return find<PopupView>(overrideScope, params)
    }
}
