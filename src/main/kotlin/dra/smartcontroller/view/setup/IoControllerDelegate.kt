package dra.smartcontroller.view.setup

import dra.engine.IoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * resolves the [IoController] through [find] with the given scope and parameters
 * whenever the ioController property is read
 */
class IoControllerDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, *>?
): ReadOnlyProperty<Component, IoController> {

    override fun getValue(thisRef: Component, property: KProperty<*>): IoController {
        // no instance is kept in the delegate; each read goes through find with the override scope
        // and params.
        return find(IoController::class, overrideScope, params)
    }
}
