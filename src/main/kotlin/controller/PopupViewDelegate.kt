/*
 * Supplies a PopupView through a property delegate by calling TornadoFX find with a given scope
 * and params.
 */
package controller

import dra.common.view.PopupView
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class PopupViewDelegate(private val overrideScope: Scope, private val params : Map<*, Any?>?) : ReadOnlyProperty<Component, PopupView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView {
        // Lookup happens on every read with overrideScope rather than the scope of the owning
        // component, and this delegate stores no result.
        return find<PopupView>(overrideScope,params)
    }
}
