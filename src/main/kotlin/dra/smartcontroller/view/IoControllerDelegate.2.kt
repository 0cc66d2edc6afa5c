/*
 * Backs a read-only property with the IoController that TornadoFX's find returns for the scope and
 * parameters given at construction.
 */
package dra.smartcontroller.view

import dra.engine.IoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class IoControllerDelegate(private val overrideScope: Scope, private val params: Map<*, *>)
    : ReadOnlyProperty<Component, IoController> {
    /**
     * Each read repeats the lookup, and the owning component is not used.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController {
        return find(IoController::class, overrideScope, params)
    }
}
