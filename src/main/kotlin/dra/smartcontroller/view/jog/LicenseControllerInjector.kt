/*
 * Gives a Component the LicenseController by property delegation; each read of the delegated
 * property resolves it again through tornadofx find, using the scope and params given at
 * construction.
 */
package dra.smartcontroller.view.jog

import dra.smartcontroller.view.LicenseController

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class LicenseControllerInjector(private val overrideScope: Scope, private val params: Map<*, Any>?) : ReadOnlyProperty<Component, LicenseController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): LicenseController {
        return find(LicenseController::class, overrideScope, params)
    }
}
