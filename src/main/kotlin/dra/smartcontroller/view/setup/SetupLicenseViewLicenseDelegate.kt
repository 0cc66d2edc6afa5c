package dra.smartcontroller.view.setup

import dra.smartcontroller.view.LicenseController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

// Delegate that looks up the component in the given scope on each access
class SetupLicenseViewLicenseDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, *>?
) : ReadOnlyProperty<Component, LicenseController> {
  /**
   * Nothing is cached here, so whether the same LicenseController returns each time depends on
   * find and the scope.
   */
  override fun getValue(thisRef: Component, property: KProperty<*>): LicenseController =
      find(LicenseController::class, overrideScope, params)
}
