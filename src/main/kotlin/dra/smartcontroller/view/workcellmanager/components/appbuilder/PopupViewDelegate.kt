/*
 * A read-only delegate that fetches a PopupView through TornadoFX find, using the scope and params
 * given at construction, on each read.
 */
package dra.smartcontroller.view.workcellmanager.components.appbuilder

import dra.common.view.PopupView
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

private class PopupViewDelegate(private val overrideScope: Scope, val params: Map<*, Any?>) : ReadOnlyProperty<Component, PopupView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView {
        return  find(PopupView::class,overrideScope,params)
    }
}
