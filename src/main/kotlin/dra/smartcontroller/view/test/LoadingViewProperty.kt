/*
 * Delegate returning the LoadingView from find, called on each read with the stored scope and
 * params instead of the owning component's scope.
 */
package dra.smartcontroller.view.test

import dra.common.view.LoadingView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class LoadingViewProperty(private val overrideScope: Scope, private val params:Map<*, *>?) : ReadOnlyProperty<Component, LoadingView> {
	override fun getValue(thisRef: Component, property: KProperty<*>) = find(LoadingView::class, overrideScope, params)
}
