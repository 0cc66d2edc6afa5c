/*
 * Supplies a StatusController as a read-only delegated property: each read calls TornadoFX's find
 * with the scope and optional parameters stored at construction, and the result is not cached
 * here.
 */
package dra.smartcontroller.view.status

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class StatusControllerInjector(private val overrideScope: Scope, private val params: Map<*, Any?>?) : ReadOnlyProperty<Component, StatusController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): StatusController {
        return find(StatusController::class, overrideScope, params)
    }
}
