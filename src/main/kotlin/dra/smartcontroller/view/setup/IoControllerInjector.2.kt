/*
 * Property delegate that resolves IoController through tornadofx find on every read of the
 * delegated property, passing the stored scope and params as they are.
 */
package dra.smartcontroller.view.setup

import dra.engine.IoController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class IoControllerInjector(private val overrideScope: Scope?, private val params: Map<*, *>?) :
    ReadOnlyProperty<Component, IoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController {
        return find(IoController::class, overrideScope, params)
    }
}
