/*
 * A property delegate that returns LicenseController through TornadoFX find with the given scope
 * and params. Each read repeats the lookup, because the delegate holds no cached instance.
 */
package dra.smartcontroller.view.task.taskBuilder

import dra.smartcontroller.view.LicenseController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class LicenseControllerDelegate (private val overrideScope: Scope, private val params: Map<*,*>) :
    ReadOnlyProperty<Component, LicenseController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): LicenseController {
        return find(LicenseController::class, overrideScope, params)
    }
}
