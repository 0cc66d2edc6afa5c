/*
 * Lets a component declare a LicenseController property whose value is looked up with find, using
 * a scope and params fixed when the delegate is created.
 */
package dra.smartcontroller.view.setup

import dra.smartcontroller.view.LicenseController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class LicenseControllerDelegate(private val overrideScope: Scope, private val params: Map<*, Any?>?) : ReadOnlyProperty<Component, LicenseController> {
  override fun getValue(thisRef: Component, property: KProperty<*>): LicenseController {
    // The lookup repeats on each read, and the owning component plays no part in choosing the
    // scope.
    return find(LicenseController::class, overrideScope, params)
  }
}
