/*
 * Supplies LicenseController through a read-only delegate. Every read calls find again with the
 * stored scope and params, and params may be null. Nothing is cached in this class.
 */
package dra.smartcontroller.view.workcellmanager.vision

import dra.smartcontroller.view.LicenseController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class LicenseControllerDelegate(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, LicenseController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): LicenseController {
        return find(LicenseController::class, overrideScope, params)
    }
}
