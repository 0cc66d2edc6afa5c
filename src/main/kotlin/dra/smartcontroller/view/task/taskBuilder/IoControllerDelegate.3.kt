/*
 * Read-only delegate that returns the IoController TornadoFX find resolves on every read, using
 * the scope and params fixed at construction rather than the owning component.
 */
package dra.smartcontroller.view.task.taskBuilder

import dra.engine.IoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class IoControllerDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, Any?>?
) : ReadOnlyProperty<Component, IoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController {
        return find(overrideScope, params)
    }
}
