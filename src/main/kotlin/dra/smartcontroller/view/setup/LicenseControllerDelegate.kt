/*
 * Property delegate giving a Component access to a LicenseController; each read calls tornadofx
 * find with the stored scope and params, so nothing is cached here.
 */
package dra.smartcontroller.view.setup

import dra.smartcontroller.view.LicenseController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class LicenseControllerDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, Any?>?
) : ReadOnlyProperty<Component, LicenseController> {

    override fun getValue(thisRef: Component, property: KProperty<*>): LicenseController {
        return find(overrideScope, params)
    }
}
