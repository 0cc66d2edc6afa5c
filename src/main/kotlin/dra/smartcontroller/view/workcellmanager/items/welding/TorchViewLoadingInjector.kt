/*
 * Delegate for a LoadingView property: each getValue call asks tornadofx find for the view in
 * overrideScope, passing params, and ignores which component or property is read.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.view.LoadingView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class TorchViewLoadingInjector(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, LoadingView>
{
	override fun getValue(thisRef: Component, property: KProperty<*>): LoadingView
	{
		return find(LoadingView::class, overrideScope, params)
	}
}
