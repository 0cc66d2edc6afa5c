/*
 * A read-only delegate that gets the PopupView from TornadoFX's find, in the given scope and with
 * the given params, each time the property is read.
 */
package dra.smartcontroller.view.task

import dra.common.view.PopupView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class PopupViewProperty(
    private val overrideScope: Scope, private val params: Map<*, *>?
) : ReadOnlyProperty<Component, PopupView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView =
        find(PopupView::class, overrideScope, params)
}
