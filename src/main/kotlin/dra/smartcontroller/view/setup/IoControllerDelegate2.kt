/*
 * Property delegate returning the IoController that tornadofx find resolves for a given scope and
 * parameters.
 */
package dra.smartcontroller.view.setup

import dra.engine.IoController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class IoControllerDelegate2 (private val overrideScope: Scope, private val params: Map<*, Any?>?) : ReadOnlyProperty <Component, IoController> {
    /**
     * Nothing is cached here, so every access repeats the lookup in overrideScope.
     */
    override operator fun getValue(thisRef: Component, property: KProperty<*>) =
        find(IoController::class, overrideScope, params)
}
