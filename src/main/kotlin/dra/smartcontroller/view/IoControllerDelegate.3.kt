/*
 * Resolves the IoController for a read-only delegated Component property by calling TornadoFX's
 * find with the scope and params fixed at construction.
 */
package dra.smartcontroller.view

import dra.engine.IoController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class IoControllerDelegate(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, IoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController {
        // The lookup is repeated on each read.
        return find(IoController::class, overrideScope, params)
    }
}
