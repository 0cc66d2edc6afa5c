/*
 * Hands an IoController to a delegated Component property by asking TornadoFX find for it in the
 * stored scope; the delegate keeps no instance of its own.
 */
package dra.smartcontroller.view.task

import dra.engine.IoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * Provides an I/O controller.
 */
class IoControllerInjector(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, IoController> {
    /**
     * Returns a reference to the I/O controller.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController {
        // The override scope wins over the reading component's scope, and each access repeats the
        // lookup with the same params.
        return find(IoController::class, overrideScope, params)
    }
}
