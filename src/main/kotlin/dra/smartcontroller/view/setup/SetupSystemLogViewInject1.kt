/*
 * A read-only property delegate that gets a LogController by calling tornadofx find with the
 * override scope and params each time it is read. Neither thisRef nor the property is used.
 */
package dra.smartcontroller.view.setup

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class SetupSystemLogViewInject1(
    private val overrideScope: Scope,
    private val params: Map<String, Any>?
) : ReadOnlyProperty<Component, LogController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): LogController {
        return find(LogController::class, overrideScope, params)
    }

}
