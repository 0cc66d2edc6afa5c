/*
 * Read-only delegate that resolves VisionController through tornadofx find on each access. It uses
 * the overrideScope and the possibly null params held since construction, and ignores the reading
 * Component.
 */
package dra.smartcontroller.view.workcellmanager.vision

import dra.smartcontroller.view.workcellmanager.vision.controllers.VisionController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class VisionControllerDelegate(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, VisionController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): VisionController {
        return find(VisionController::class, overrideScope, params)
    }
}
