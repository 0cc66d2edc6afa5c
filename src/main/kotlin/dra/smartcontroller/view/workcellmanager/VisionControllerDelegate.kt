/*
 * Property delegate that returns a VisionController from TornadoFX find, using the scope and
 * optional params given at construction.
 */
package dra.smartcontroller.view.workcellmanager

import dra.smartcontroller.view.workcellmanager.vision.controllers.VisionController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class VisionControllerDelegate(private val overrideScope: Scope, private val params: Map<*, Any>?) : ReadOnlyProperty<Component, VisionController> {
    /**
     * No value is stored, so each read repeats the lookup, and the receiver is unused.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): VisionController {
        return find(VisionController::class, overrideScope, params)
    }
}
