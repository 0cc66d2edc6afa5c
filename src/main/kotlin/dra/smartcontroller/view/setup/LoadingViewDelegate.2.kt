/*
 * Property delegate that resolves LoadingView through find in the scope and params given at
 * construction, so every read looks it up there.
 */
package dra.smartcontroller.view.setup

import dra.common.view.LoadingView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class LoadingViewDelegate(
    private val overrideScope: Scope,
    private val params: Map<String, *>?
) : ReadOnlyProperty<Component, LoadingView> {
    override fun getValue(thisRef: Component, property: KProperty<*>)
        = find(LoadingView::class, overrideScope, params)
}
