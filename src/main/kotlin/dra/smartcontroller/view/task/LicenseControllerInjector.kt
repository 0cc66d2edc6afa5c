/*
 * Resolves a LicenseController for a delegated property through TornadoFX find, in the scope
 * captured at construction rather than the scope of the component that reads it.
 */
package dra.smartcontroller.view.task

import dra.smartcontroller.view.LicenseController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class LicenseControllerInjector(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, LicenseController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): LicenseController {
        // Each read performs this lookup again; no result is stored in the delegate.
        return find(LicenseController::class, overrideScope, params)
    }
}
