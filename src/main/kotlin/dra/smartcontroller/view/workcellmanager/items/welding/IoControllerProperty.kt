/*
 * A read-only delegate that obtains an IoController through TornadoFX find, always passing the
 * fixed scope and params rather than the owning component's.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.engine.IoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class IoControllerProperty(private val overrideScope : Scope, private val params : Map<*,*>?) : ReadOnlyProperty<Component, IoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController {
        // Nothing is cached, so each property read calls find again; thisRef and property are
        // ignored.
        return find(IoController::class, overrideScope, params)
    }
}
