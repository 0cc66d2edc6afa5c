/*
 * Hands an IOAliasDataController to a delegated component property. Each read calls find with the
 * scope and params supplied when the delegate was created, ignoring the owner and property
 * arguments.
 */
package dra.smartcontroller.view.setup

import dra.smartcontroller.view.status.IOAliasDataController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class NewProcessButtonPopupInject5(private val overrideScope: Scope, private val params: Map<*, *>) : ReadOnlyProperty<Component, IOAliasDataController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): IOAliasDataController = find<IOAliasDataController>(overrideScope, params)
}
