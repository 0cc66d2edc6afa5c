package dra.smartcontroller.view.workcellmanager.components

import dra.common.view.PopupView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * Inject a reference to dra.common.view.PopupView
 *
 * @param overrideScope the scope to use to resolve the property
 * @param params parameters to pass in to the look or construction of a view
 */
class PopupViewInjector(private val overrideScope: Scope, private val params: Map<*, *>?) :
    ReadOnlyProperty<Component, PopupView>{

    /**
     * Each property read calls find again with overrideScope and params; the delegate keeps no
     * reference.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView {
        return find(PopupView::class, overrideScope, params)
    }
}
