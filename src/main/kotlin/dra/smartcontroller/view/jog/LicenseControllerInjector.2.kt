/*
 * Property delegate that fetches the LicenseController through TornadoFX find, using its own
 * override scope rather than the owner's.
 */
package dra.smartcontroller.view.jog

import dra.smartcontroller.view.LicenseController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

internal class LicenseControllerInjector(private val overrideScope: Scope, private val params: Map<*, Any?>?) : ReadOnlyProperty<Component, LicenseController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): LicenseController {
        // Called on every access; params may be null and are passed on to find as given.
        return find(LicenseController::class, overrideScope, params)
    }
}
