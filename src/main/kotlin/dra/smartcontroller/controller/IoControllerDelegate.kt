/*
 * Delegates reads of an IoController property to TornadoFX find, passing the stored scope and
 * params.
 */
package dra.smartcontroller.controller

import dra.engine.IoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class IoControllerDelegate(private val overrideScope: Scope, private val params: Map<*, *>) : ReadOnlyProperty<Component, IoController> {
    /**
     * The scope of thisRef is not consulted.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController =
            find(IoController::class, overrideScope, params)
}
