/*
 * Delegate that hands a component a VisionController, looked up through TornadoFX find in the
 * scope fixed at construction.
 */
package dra.smartcontroller.view.jog

import dra.smartcontroller.view.workcellmanager.vision.controllers.VisionController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

internal class VisionControllerInjector(private val overrideScope: Scope, private val params: Map<*, Any?>?) : ReadOnlyProperty<Component, VisionController>
{
    override fun getValue(thisRef: Component, property: KProperty<*>): VisionController {
        // Nothing is cached; every property access calls find with the stored scope and params,
        // and thisRef is ignored.
        return find(VisionController::class, overrideScope, params)
    }
}
