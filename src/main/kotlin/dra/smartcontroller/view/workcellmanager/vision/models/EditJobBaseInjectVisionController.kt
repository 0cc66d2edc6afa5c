/*
 * Read-only property delegate that yields a VisionController through tornadofx find, using the
 * override scope and params fixed at construction.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import dra.smartcontroller.view.workcellmanager.vision.controllers.VisionController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class EditJobBaseInjectVisionController(
        private val overrideScope: Scope,
        private  val params: Map<*,*>?
) : ReadOnlyProperty<Component, VisionController> {
    
    /**
     * Calls find again on every read, so nothing is cached here, and ignores both thisRef and
     * property.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>) = 
            find<VisionController>(overrideScope, params)
}
