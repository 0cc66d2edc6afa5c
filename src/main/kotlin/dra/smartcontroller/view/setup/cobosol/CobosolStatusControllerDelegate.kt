/*
 * Lets a component property resolve a StatusController via find in overrideScope with the given
 * params; the lookup repeats on every read and thisRef is unused.
 */
package dra.smartcontroller.view.setup.cobosol

import dra.smartcontroller.view.status.StatusController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class CobosolStatusControllerDelegate(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, StatusController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): StatusController = find(StatusController::class, overrideScope, params)
}
