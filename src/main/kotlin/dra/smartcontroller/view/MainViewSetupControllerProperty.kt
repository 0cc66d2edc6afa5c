/*
 * Lets a Component get its SetupController through Kotlin property delegation, looked up with
 * TornadoFX's find in a caller-chosen scope with caller-supplied parameters.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.setup.SetupController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class MainViewSetupControllerProperty(
        private val overrideScope: Scope,
        private val params: Map<*, *>
) : ReadOnlyProperty<Component, SetupController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): SetupController {
        return find(SetupController::class, overrideScope, params)
    }
}
