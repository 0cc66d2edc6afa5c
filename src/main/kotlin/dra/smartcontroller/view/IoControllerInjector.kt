/*
 * Property delegate that returns an IoController found with tornadofx find in the stored scope
 * with the stored parameters.
 */
package dra.smartcontroller.view

import dra.engine.IoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class IoControllerInjector(
    private val overrideScope: Scope,
    private val params: Map<*, Any?>?
) : ReadOnlyProperty<Component, IoController> {

    /**
     * Calls find on each access and keeps no reference of its own.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>) =
        find<IoController>(IoController::class, overrideScope, params)
}
