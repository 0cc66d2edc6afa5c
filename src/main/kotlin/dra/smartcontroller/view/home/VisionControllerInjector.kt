/*
 * Property delegate that supplies a VisionController looked up by TornadoFX find in a fixed scope,
 * not the owning component's scope.
 */
package dra.smartcontroller.view.home

import dra.smartcontroller.view.workcellmanager.vision.controllers.VisionController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class VisionControllerInjector(
    private val overrideScope: Scope,
    private val params: Map<*, Any?>?
) : ReadOnlyProperty<Component, VisionController> {

    /**
     * Each read of the delegated property repeats the find call with overrideScope and params.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): VisionController {
        return find<VisionController>(overrideScope, params)
    }
}
