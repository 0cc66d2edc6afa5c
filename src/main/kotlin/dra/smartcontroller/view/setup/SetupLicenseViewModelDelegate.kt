package dra.smartcontroller.view.setup

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

// Delegate that looks up the component in the given scope on each access
class SetupLicenseViewModelDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, *>?
) : ReadOnlyProperty<Component, SetupLicenseViewModel> {
  /**
   * Nothing is cached here, so whether the same view model returns each time depends on find and
   * the scope.
   */
  override fun getValue(thisRef: Component, property: KProperty<*>): SetupLicenseViewModel =
      find(SetupLicenseViewModel::class, overrideScope, params)
}
