/*
 * Read-only property delegate for a Component. Each read calls tornadofx find for IoController
 * with the scope and params given at construction, and ignores thisRef and property.
 */
package dra.smartcontroller.view.workcellmanager.vision

import dra.engine.IoController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class IoControllerDelegate(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, IoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController {
        return find(IoController::class, overrideScope, params)
    }
}
