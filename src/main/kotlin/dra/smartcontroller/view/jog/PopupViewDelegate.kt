/*
 * Gives a Component a read-only property that resolves a PopupView from a fixed TornadoFX scope
 * and parameters.
 */
package dra.smartcontroller.view.jog

import dra.common.view.PopupView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * overrideScope와 params로 [PopupView]를 찾아 돌려주는 Delegate Property.
 */
class PopupViewDelegate(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, PopupView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView {
        // The lookup runs again on every read of the property.
        return find<PopupView>(overrideScope, params)
    }
}
