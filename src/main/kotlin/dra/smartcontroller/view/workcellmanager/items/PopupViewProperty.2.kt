/*
 * A read-only delegate that returns a PopupView from TornadoFX find, using the scope and optional
 * params supplied when the delegate is built.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.view.PopupView
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class PopupViewProperty(
    private val overrideScope: Scope, private val params: Map<*, *>?,
) : ReadOnlyProperty<Component, PopupView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView {
        // The lookup runs on each property access, so this delegate keeps no PopupView of its own.
        return find<PopupView>(overrideScope, params)
    }
}
