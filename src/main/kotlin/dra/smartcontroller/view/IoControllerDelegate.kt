/*
 * Property delegate that calls TornadoFX find for IoController in the stored scope with the stored
 * parameters each time the property is read.
 */
package dra.smartcontroller.view

import dra.engine.IoController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class IoControllerDelegate(private val overrideScope: Scope, private val params: Map<*,*>) : ReadOnlyProperty<Component, IoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>) = find<IoController>(overrideScope, params)
}
