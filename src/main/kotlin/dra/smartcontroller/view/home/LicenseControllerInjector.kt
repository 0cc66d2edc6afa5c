/*
 * Property delegate returning the LicenseController found in a fixed TornadoFX scope instead of
 * the owning component's own scope.
 */
package dra.smartcontroller.view.home

import dra.smartcontroller.view.LicenseController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class LicenseControllerInjector(
    private val overrideScope: Scope,
    private val params: Map<*, Any?>?
) : ReadOnlyProperty<Component, LicenseController> {

    /**
     * Every read of the delegated property repeats the find call with the stored arguments.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): LicenseController {
        return find<LicenseController>(overrideScope, params)
    }
}
