/*
 * Read-only property delegate that returns ProcessButtonController from find, called anew on every
 * access with the override scope and parameter map fixed at construction.
 */
package dra.smartcontroller.view.setup

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class NewProcessButtonPopupInject4(private val overrideScope: Scope, private val params: Map<*, *>) : ReadOnlyProperty<Component, ProcessButtonController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): ProcessButtonController = find<ProcessButtonController>(overrideScope, params)
}
