/*
 * Delegate that gives a component a PopupView, found in the scope and with the params passed to
 * its constructor.
 */
package dra.smartcontroller.view.jog

import dra.common.view.PopupView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

internal class PopupViewInjector(private val overrideScope: Scope, private val params: Map<*, Any?>?) : ReadOnlyProperty<Component, PopupView>
{
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView{
        // find runs on every read; nothing is stored in the delegate.
        return find(PopupView::class, overrideScope, params)
    }
}
