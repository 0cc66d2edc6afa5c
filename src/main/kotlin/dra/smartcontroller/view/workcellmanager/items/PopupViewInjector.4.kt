/*
 * Read-only property delegate that supplies a PopupView from a fixed TornadoFX scope and
 * parameters rather than the owning component's scope.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.view.PopupView
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class PopupViewInjector(private val overrideScope: Scope, private val params: Map<*, Any?>?) :
        ReadOnlyProperty<Component, PopupView> {
    /**
     * Calls find on every read; the receiving component is ignored.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView
            = find(PopupView::class, overrideScope, params)
}
