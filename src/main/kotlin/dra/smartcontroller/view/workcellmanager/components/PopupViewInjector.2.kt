/*
 * Delegate that fetches a PopupView through TornadoFX find, using the scope and params held by the
 * delegate. Nothing is cached, so every access repeats the call.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.common.view.PopupView
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class PopupViewInjector<T : Component>(private val overrideScope : Scope, private val params: Map<String, Any?>) : ReadOnlyProperty<T, PopupView> {
    override fun getValue(thisRef: T, property: KProperty<*>) = find(PopupView::class, overrideScope, params)
}
