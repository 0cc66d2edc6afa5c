/*
 * Gives a Component a delegated IoController property, fetched through tornadofx find in the fixed
 * overrideScope with the stored params.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.IoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class IoControllerDelegate(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, IoController> {
    /**
     * Runs find again on each read and ignores thisRef and property.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>) =
        find(IoController::class, overrideScope, params)
}
