/*
 * A read-only delegate that gets the IoController from TornadoFX's find, using the given scope and
 * params rather than the owning component's scope.
 */
package dra.smartcontroller.view.task

import dra.engine.IoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class IoControllerProperty(
    private val overrideScope: Scope, private val params: Map<*, *>?
) : ReadOnlyProperty<Component, IoController> {
    /**
     * The lookup is repeated on every read, because this class keeps no reference to the result.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController =
        find(IoController::class, overrideScope, params)
}
