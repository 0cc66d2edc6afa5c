/*
 * A property delegate that returns an IoController by calling TornadoFX's find with a fixed
 * override scope and parameter map.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.engine.IoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class TrapezoidViewIoControllerDelegate(private val overrideScope: Scope, private val params: Map<*, *>) : ReadOnlyProperty<Component, IoController> {

    override fun getValue(thisRef: Component, property: KProperty<*>) : IoController {
        // find is called on every read, and the delegate keeps no instance of its own.
        return find(IoController::class, overrideScope, params)
    }
}
