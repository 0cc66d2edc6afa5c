/*
 * Delegated read-only property that asks tornadofx find for the IoController in the given scope
 * with the given parameters on every read, keeping no reference itself.
 */
package dra.smartcontroller.view.setup

import dra.engine.IoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class IoControllerProperty(
        private val overrideScope: Scope,
        private val params: Map<*, Any?>?
) : ReadOnlyProperty<Component, IoController> {

    override fun getValue(thisRef: Component, property: KProperty<*>): IoController {
        return find<IoController>(overrideScope, params)
    }

}
