/*
 * Read-only delegate giving a FlowController. Every getValue calls find with the scope and
 * parameter map captured at construction, so the lookup is repeated on each access rather than
 * stored here.
 */
package dra.smartcontroller.view.setup

import dra.smartcontroller.view.FlowController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class NewProcessButtonPopupInject10(private val overrideScope: Scope, private val params: Map<*, *>) : ReadOnlyProperty<Component, FlowController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): FlowController = find<FlowController>(overrideScope, params)
}
