package dra.smartcontroller.view.jog

import dra.smartcontroller.view.workcellmanager.vision.controllers.VisionController

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Delegate for a VisionController property of a Component; it stores only the scope and params,
 * and never uses thisRef or the property.
 */
class VisionControllerInjector(private val overrideScope: Scope, private val params: Map<*, Any>?): ReadOnlyProperty<Component, VisionController> {
    /**
     * Execute [find] when the delegated property is accessed. This will trigger the dependency injection process for this instance.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): VisionController {
        return find(VisionController::class, overrideScope, params)
    }
}
