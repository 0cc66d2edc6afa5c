/*
 * Delegates a PopupView property to TornadoFX find, always searching the scope handed to the
 * constructor and passing the stored params along.
 */
package dra.smartcontroller.view.task

import dra.common.view.PopupView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class PopupViewInjector(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, PopupView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView {
        // No caching: every access goes back through find, regardless of which component reads it.
        return find(PopupView::class, overrideScope, params)
    }
}
