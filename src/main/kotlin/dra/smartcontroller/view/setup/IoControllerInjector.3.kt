/*
 * Read-only property delegate that supplies an IoController through TornadoFX find, using the
 * scope and params fixed at construction.
 */
package dra.smartcontroller.view.setup

import dra.engine.IoController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class IoControllerInjector(
    private val overrideScope: Scope,
    private val params: Map<*, *>? = null
) :
    ReadOnlyProperty<Component, IoController> {
    override operator fun getValue(
        thisRef: Component,
        property: KProperty<*>
    ): IoController {
        // Ignores thisRef and property, so each read looks up in overrideScope.
        return find(IoController::class, overrideScope, params)
    }
}
