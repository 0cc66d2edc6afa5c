package dra.smartcontroller.view.setup

import dra.common.view.PopupView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

// Delegate that looks up the component in the given scope on each access
class SetupLicenseViewPopupDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, *>?
) : ReadOnlyProperty<Component, PopupView> {
  /**
   * Nothing is cached here, so whether the same PopupView returns each time depends on find and
   * the scope.
   */
  override fun getValue(thisRef: Component, property: KProperty<*>): PopupView =
      find(PopupView::class, overrideScope, params)
}
