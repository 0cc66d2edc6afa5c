/*
 * Read-only property delegate that yields a UiController through tornadofx find, using the scope
 * and params fixed at construction.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import dra.smartcontroller.view.UiController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class EditJobBaseInjectUiController(
        private val overrideScope: Scope,
        private  val params: Map<*,*>?
) : ReadOnlyProperty<Component, UiController> {
    
    /**
     * Calls find again on every read and ignores both thisRef and property.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>) = 
            find<UiController>(overrideScope, params)
}
