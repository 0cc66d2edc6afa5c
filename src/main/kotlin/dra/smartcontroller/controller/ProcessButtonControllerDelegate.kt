/*
 * Backs a read-only ProcessButtonController property of a Component with a lookup through
 * TornadoFX find in the scope and params supplied here.
 */
package dra.smartcontroller.controller

import dra.smartcontroller.view.setup.ProcessButtonController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class ProcessButtonControllerDelegate(private val overrideScope: Scope, private val params: Map<*, *>) : ReadOnlyProperty<Component, ProcessButtonController> {
    /**
     * The owner and property metadata are ignored.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): ProcessButtonController =
            find(ProcessButtonController::class, overrideScope, params)
}
