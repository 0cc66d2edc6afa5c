/*
 * Read-only property delegate that yields a PopupView through tornadofx find, using the scope and
 * params fixed at construction.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import dra.common.view.PopupView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class EditJobBaseInjectPopupView(
        private val overrideScope: Scope,
        private  val params: Map<*,*>?
) : ReadOnlyProperty<Component, PopupView> {
    
    /**
     * Calls find again on every read and ignores both thisRef and property.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>) = 
            find<PopupView>(overrideScope, params)
}
