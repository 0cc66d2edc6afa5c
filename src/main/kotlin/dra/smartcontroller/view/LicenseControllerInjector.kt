package dra.smartcontroller.view

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * Property delegate that looks up the [LicenseController] in the given scope on every read.
 */
class LicenseControllerInjector(private val overrideScope: Scope, private val params: Map<*,*>): ReadOnlyProperty<Component, LicenseController> {
    /**
     * The scope comes from the constructor, so the owning component's scope is not consulted.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): LicenseController {
        // Re-resolved on every access.
        return find(LicenseController::class , scope = overrideScope ,params = params)
    }
}
