/*
 * Backs a read-only delegated property of any Component with the LicenseController found by
 * TornadoFX find in the scope and parameters fixed at construction.
 */
package dra.smartcontroller.view.setup

import dra.smartcontroller.view.LicenseController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * Delegate that looks up the [LicenseController] in the given scope.
 */
class LicenseControllerInjector(private val overrideScope: Scope, private val params: Map<*, Any?>?): ReadOnlyProperty<Component, LicenseController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): LicenseController {
        // The lookup runs on every read, since nothing is stored.
        return find(LicenseController::class, overrideScope, params)
    }
}
