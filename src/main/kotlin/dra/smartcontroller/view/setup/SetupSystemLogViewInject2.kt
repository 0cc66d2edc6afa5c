/*
 * A read-only property delegate that gets a PopupView by calling tornadofx find with the override
 * scope and params each time it is read. Neither thisRef nor the property is used.
 */
package dra.smartcontroller.view.setup

import dra.common.view.PopupView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class SetupSystemLogViewInject2(
    private val overrideScope: Scope,
    private val params: Map<String, Any>?
) : ReadOnlyProperty<Component, PopupView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView {
        return find(PopupView::class, overrideScope, params)
    }

}
