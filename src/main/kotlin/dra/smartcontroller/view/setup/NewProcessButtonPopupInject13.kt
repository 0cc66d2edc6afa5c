/*
 * Looks up LogController with find on each read of the delegated property, always passing the
 * scope and params given to the constructor.
 */
package dra.smartcontroller.view.setup

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class NewProcessButtonPopupInject13(private val overrideScope: Scope, private val params: Map<*, *>) : ReadOnlyProperty<Component, LogController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): LogController = find<LogController>(overrideScope, params)
}
