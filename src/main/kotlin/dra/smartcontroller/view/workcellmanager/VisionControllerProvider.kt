/*
 * Property delegate that returns the VisionController that tornadofx find resolves in the given
 * override scope, passing the given params along to it.
 */
package dra.smartcontroller.view.workcellmanager

import dra.smartcontroller.view.workcellmanager.vision.controllers.VisionController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class VisionControllerProvider(private val overrideScope: Scope, private val params: Map<*, *>) : ReadOnlyProperty<Component, VisionController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): VisionController {
        // The owning component is unused, and each access repeats the lookup.
        return find(VisionController::class, overrideScope, params)
    }
}
