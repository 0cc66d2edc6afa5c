/*
 * Delegates a read-only PopupView property to a TornadoFX find lookup that uses a fixed scope and
 * a fixed parameter map.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import dra.common.view.PopupView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class MediaFragmentPopupViewInjector(
        private val overrideScope: Scope,
        private val params: Map<String, Any?>
) : ReadOnlyProperty<Component, PopupView> {
    /**
     * Each access triggers a new find call, and the thisRef and property arguments go unused.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView =
            find(PopupView::class, overrideScope, params)
}
