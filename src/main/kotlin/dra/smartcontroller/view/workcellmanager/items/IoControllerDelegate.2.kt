/*
 * A read-only property delegate that gets an IoController through tornadofx find with the given
 * scope and params on every read. The delegate keeps no instance itself.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.IoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class IoControllerDelegate(private val overrideScope: Scope, private val params: Map<Any, Any?>) : ReadOnlyProperty<Component, IoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController =
        find(IoController::class, overrideScope, params)
}
