package dra.smartcontroller.view

import dra.smartcontroller.view.workcellmanager.vision.controllers.VisionController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * Property delegate that looks up the [VisionController] in the given scope on every read.
 */
class VisionControllerInjector(private val overrideScope: Scope, private val params: Map<*,*>): ReadOnlyProperty<Component, VisionController> {
    /**
     * The controller is resolved in overrideScope, which need not be the scope of the reading
     * component.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): VisionController {
        // Repeated on every property access, with the same params each time.
        return find(VisionController::class , scope = overrideScope ,params = params)
    }
}
