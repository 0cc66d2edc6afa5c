/*
 * A property delegate that resolves an IoController through TornadoFX find, using the scope and
 * params given at construction.
 */
package controller

import dra.engine.IoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class IoControllerProperty(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, IoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController {
        // It is looked up on every read; nothing is cached here.
        return find(IoController::class, overrideScope, params)
    }
}
