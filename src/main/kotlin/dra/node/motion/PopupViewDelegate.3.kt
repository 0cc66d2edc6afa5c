/*
 * Lets a component property obtain a PopupView by handing each read to TornadoFX find.
 */
package dra.node.motion

import dra.common.view.PopupView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class PopupViewDelegate(private val overrideScope: Scope,
                        private val params: Map<String, Any?>
): ReadOnlyProperty<Component, PopupView> {
    /**
     * The scope and params come from the constructor, so the owning component and thisRef do not
     * affect the lookup.
     */
    override operator fun getValue(thisRef: Component, property: KProperty<*>) = find(PopupView::class, overrideScope, params)
}
