/*
 * Read-only delegate that calls TornadoFX find for the IoController on every read, using the scope
 * and parameters fixed at construction rather than the owning component's.
 */
package dra.node.welding

import dra.engine.IoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

internal class IoControllerInjector(private val overrideScope: Scope, private val params: Map<*, *>?) :
        ReadOnlyProperty<Component, IoController> {

    override fun getValue(thisRef: Component, property: KProperty<*>): IoController {
        return find(IoController::class, overrideScope, params)
    }
}
