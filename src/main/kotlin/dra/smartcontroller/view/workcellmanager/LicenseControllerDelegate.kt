/*
 * Resolves a LicenseController for a delegated property through TornadoFX find, using the scope
 * and parameters given at construction rather than the reading component's own scope.
 */
package dra.smartcontroller.view.workcellmanager

import dra.smartcontroller.view.LicenseController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class LicenseControllerDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, Any?>?,
) : ReadOnlyProperty<Component, LicenseController> {
    override fun getValue(
        thisRef: Component,
        property: KProperty<*>,
    ): LicenseController {
        // Nothing is cached here, so any reuse of an instance depends on what find returns for
        // that scope.
        return find(overrideScope, params)
    }
}
