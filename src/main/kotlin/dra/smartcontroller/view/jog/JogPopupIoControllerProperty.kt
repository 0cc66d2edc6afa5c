/*
 * Delegate that resolves the IoController through tornadofx find, using the scope and parameters
 * given at construction.
 */
package dra.smartcontroller.view.jog

import dra.engine.IoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class JogPopupIoControllerProperty(private val overrideScope: Scope, private val params: Map<*, Any?>) :
    ReadOnlyProperty<Component, IoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController {
        // The owning component's own scope plays no part; only overrideScope decides the lookup.
        return find(IoController::class, overrideScope, params)
    }
}
