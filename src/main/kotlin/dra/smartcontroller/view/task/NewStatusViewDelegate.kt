/*
 * Read-only property delegate that, on every read, asks TornadoFX's find for a NewStatusView in
 * the scope and params given at construction, not the owner's scope.
 */
package dra.smartcontroller.view.task

import dra.smartcontroller.view.status.NewStatusView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class NewStatusViewDelegate(private val overrideScope: Scope, private val params: Map<*, *>)
    : ReadOnlyProperty<Component, NewStatusView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): NewStatusView {
        return find(NewStatusView::class, overrideScope, params)
    }
}
