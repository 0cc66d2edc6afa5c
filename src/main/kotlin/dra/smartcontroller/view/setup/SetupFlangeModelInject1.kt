/*
 * Read-only property delegate that resolves an IoController through TornadoFX find, using the
 * given scope and params, on every read.
 */
package dra.smartcontroller.view.setup

import dra.engine.IoController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class SetupFlangeModelInject1(private val overrideScope: Scope, private val params: Map<*, Any?>?) : ReadOnlyProperty<Component, IoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController {
        // thisRef and property are ignored; nothing is cached here.
        return find(IoController::class, overrideScope, params)
    }
}
