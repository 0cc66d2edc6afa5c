/*
 * Read-only property delegate that gets a PopupView through tornadofx find, using the scope and
 * params fixed when the delegate is built.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.view.PopupView
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class PopupViewDelegate(private val overrideScope: Scope, private val params: Map<*, Any?>?) : ReadOnlyProperty<Component, PopupView> {
    /**
     * find is called on every read; thisRef and property are ignored, so the result depends only
     * on overrideScope and params.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView {
        return find(PopupView::class, overrideScope, params)
    }
}
