/*
 * Property delegate that calls TornadoFX find for IoController on every read, using the scope and
 * params given at construction rather than the caller's own scope.
 */
package dra.smartcontroller.view.setup

import dra.engine.IoController

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class IoControllerInjector(val overrideScope: Scope, val params: Map<*, *>?) : ReadOnlyProperty<Component, IoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController {
        return find(IoController::class, overrideScope, params)
    }
}
