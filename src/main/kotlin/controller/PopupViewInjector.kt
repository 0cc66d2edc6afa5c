/*
 * Property delegate that, on every read of the property, looks up a PopupView through the fixed
 * override scope and params.
 */
package controller

import dra.common.view.PopupView
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class PopupViewInjector(private val overrideScope: Scope,
                           private val params: Map<*, *>?) : ReadOnlyProperty<Component, PopupView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView {
        // find gets its type argument from the return type, so this looks up PopupView.
        return find(overrideScope, params)
    }
}
