/*
 * Serves as a read-only property delegate that resolves an IoController through tornadofx find,
 * always using the scope and params captured when the delegate is built.
 */
package dra.smartcontroller.view.setup.frictionCalibration

import dra.engine.IoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class FrictionCalibrationIoControllerInjector(private val overrideScope: Scope, private val params: Map<*, Any?>?):
    ReadOnlyProperty<Component, IoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController {
        // The owning Component is ignored, so every owner using this delegate resolves from the
        // same scope.
        return find(IoController::class, overrideScope, params)
    }
}
