/*
 * Resolves a LoadingView for a delegated component property by calling find with the stored scope
 * and params instead of the component's own.
 */
package dra.smartcontroller.view.setup

import dra.common.view.LoadingView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class LoadingViewDelegate(private val overrideScope: Scope, private val params: Map<*, Any?>?) : ReadOnlyProperty<Component, LoadingView> {
  override fun getValue(thisRef: Component, property: KProperty<*>): LoadingView {
    // Called again on every access, so no LoadingView reference is kept here.
    return find(LoadingView::class, overrideScope, params)
  }
}
