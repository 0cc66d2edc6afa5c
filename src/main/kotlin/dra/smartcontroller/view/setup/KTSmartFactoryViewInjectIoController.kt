/*
 * Read-only property delegate that supplies an IoController by calling TornadoFX find with the
 * fixed override scope and parameters; this delegate keeps no instance, so every read calls find
 * again.
 */
package dra.smartcontroller.view.setup

import dra.engine.IoController

import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

import kotlin.properties.ReadOnlyProperty

class KTSmartFactoryViewInjectIoController(
    private val overrideScope: Scope,
    private val params: Map<*, Any?>
) : ReadOnlyProperty<Component, IoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController {
        return find(IoController::class, overrideScope, params)
    }
}
