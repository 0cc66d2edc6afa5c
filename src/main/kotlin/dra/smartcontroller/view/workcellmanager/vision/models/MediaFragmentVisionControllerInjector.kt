/*
 * A property delegate that supplies a VisionController by calling TornadoFX find, passing the
 * scope and parameter map stored when the delegate was constructed.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import dra.smartcontroller.view.workcellmanager.vision.controllers.VisionController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class MediaFragmentVisionControllerInjector(
        private val overrideScope: Scope,
        private val params: Map<String, Any?>
) : ReadOnlyProperty<Component, VisionController> {
    /**
     * The lookup is repeated on every read. The delegate stores nothing besides the scope and
     * params, and it ignores both getValue arguments.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): VisionController =
            find(VisionController::class, overrideScope, params)
}
