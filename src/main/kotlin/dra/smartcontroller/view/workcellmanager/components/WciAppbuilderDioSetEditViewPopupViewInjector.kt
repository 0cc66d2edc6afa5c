/*
 * Read-only property delegate that looks up the PopupView through TornadoFX find on every read,
 * using the scope and params fixed at construction.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.common.view.PopupView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class WciAppbuilderDioSetEditViewPopupViewInjector(
    private val overrideScope: Scope,
    private val params: Map<*, Any?>?
) : ReadOnlyProperty<Component, PopupView> {
    override fun getValue(thisRef: Component, property: KProperty<*>) = find(PopupView::class, overrideScope, params)
}
