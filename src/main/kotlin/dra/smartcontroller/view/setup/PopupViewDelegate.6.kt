/*
 * Property delegate that resolves PopupView through find in the given override scope and params,
 * not the owning component's scope, on each read.
 */
package dra.smartcontroller.view.setup

import dra.common.view.PopupView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class PopupViewDelegate(
    private val overrideScope: Scope,
    private val params: Map<String, *>?
) : ReadOnlyProperty<Component, PopupView> {

    override fun getValue(thisRef: Component, property: KProperty<*>)
        = find(PopupView::class, overrideScope, params)
}
