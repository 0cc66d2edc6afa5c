/*
 * Supplies an IoController to a component property by calling find with the held scope and params
 * on each read; nothing is cached here.
 */
package dra.smartcontroller.view.setup.cobosol

import dra.engine.IoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class CobosolIoControllerDelegate(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, IoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController = find(IoController::class, overrideScope, params)
}
