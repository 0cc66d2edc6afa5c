/*
 * Backs a delegated LicenseController property by resolving it with TornadoFX find in a fixed
 * scope.
 */
package dra.smartcontroller.view.home

import dra.smartcontroller.view.LicenseController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class HomeViewLicenseControllerProvider(private val overrideScope: Scope, private val params: Map<*, Any?>?): ReadOnlyProperty<Component, LicenseController> {
    /**
     * Lookup repeats on every read, with overrideScope and params passed straight to find.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>) = find(LicenseController::class, overrideScope, params)
}
