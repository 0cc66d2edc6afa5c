/*
 * A read-only delegate that gets the LicenseController with TornadoFX's find, passing the scope
 * and params given to the constructor instead of the calling component's own scope.
 */
package dra.smartcontroller.view.task

import dra.smartcontroller.view.LicenseController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class LicenseControllerProperty(
    private val overrideScope: Scope, private val params: Map<*, *>?
) : ReadOnlyProperty<Component, LicenseController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): LicenseController =
        find(LicenseController::class, overrideScope, params)
}
