/*
 * A read-only property delegate that looks up the PopupView through TornadoFX find, using the
 * scope and parameters fixed at construction.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.view.PopupView
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class PopupViewDelegate(private val overrideScope: Scope, private val params: Map<*, Any?>) :
    ReadOnlyProperty<Component, PopupView> {
    /**
     * The owner and property are ignored, and each read repeats the lookup.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView = find(PopupView::class, overrideScope, params)

}
