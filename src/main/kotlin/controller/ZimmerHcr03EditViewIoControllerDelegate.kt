/*
 * Property delegate that looks up an IoController with TornadoFX find, using the scope and params
 * fixed at construction.
 */
package controller

import dra.engine.IoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class ZimmerHcr03EditViewIoControllerDelegate(
    private val overrideScope: Scope,
    private val params: Map<String, Any?>
) :
    ReadOnlyProperty<Component, IoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController {
        // Each property read calls find again. The owning component and the property are ignored.
        return find(IoController::class, overrideScope, params)
    }
}
