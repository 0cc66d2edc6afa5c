/*
 * Gives a Component an IoController by property delegation: each read of the delegated property
 * calls tornadofx find with the scope and params fixed at construction.
 */
package dra.smartcontroller.view.jog

import dra.engine.IoController

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class IoControllerInjector(private val overrideScope: Scope, private val params: Map<*, Any>?) : ReadOnlyProperty<Component, IoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController {
        return find(IoController::class, overrideScope, params)
    }
}
