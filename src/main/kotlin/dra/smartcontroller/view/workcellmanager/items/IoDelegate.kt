/*
 * Property delegate that, on every read, calls TornadoFX find for IoController in the scope given
 * at construction, passing params; the delegate itself keeps no instance.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.IoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class IoDelegate(private val overrideScope: Scope, private val params: Map<*, Any?>?) :
    ReadOnlyProperty<Component, IoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController {
        return find(IoController::class, overrideScope, params)
    }
}
