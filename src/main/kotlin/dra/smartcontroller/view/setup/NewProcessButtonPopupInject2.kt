/*
 * Delegate that fetches the PopupView via find using the constructor's scope and params. The
 * result is not kept, so each property read repeats the lookup.
 */
package dra.smartcontroller.view.setup

import dra.common.view.PopupView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class NewProcessButtonPopupInject2(private val overrideScope: Scope, private val params: Map<*, *>) : ReadOnlyProperty<Component, PopupView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView = find<PopupView>(overrideScope, params)
}
