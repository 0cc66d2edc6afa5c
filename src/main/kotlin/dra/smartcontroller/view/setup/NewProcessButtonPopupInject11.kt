/*
 * Supplies an IoController to a delegated property by calling find with the stored override scope
 * and params on each read; thisRef and property play no part.
 */
package dra.smartcontroller.view.setup

import dra.engine.IoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class NewProcessButtonPopupInject11(private val overrideScope: Scope, private val params: Map<*, *>) : ReadOnlyProperty<Component, IoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController = find<IoController>(overrideScope, params)
}
