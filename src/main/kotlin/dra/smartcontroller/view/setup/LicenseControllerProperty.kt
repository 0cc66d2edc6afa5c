/*
 * Delegated read-only property that asks tornadofx find, by class reference, for the
 * LicenseController in the given scope with the given parameters on every read, keeping no
 * reference itself.
 */
package dra.smartcontroller.view.setup

import dra.smartcontroller.view.LicenseController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class LicenseControllerProperty(
        private val overrideScope: Scope,
        private val params: Map<*, Any?>?
) : ReadOnlyProperty<Component, LicenseController> {

    override fun getValue(thisRef: Component, property: KProperty<*>): LicenseController {
        return find(LicenseController::class, overrideScope, params)
    }

}
