/*
 * Property delegate that looks up the LoadingView with TornadoFX find on each read.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.common.view.LoadingView
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class WorkcellLinePalletPositionEditViewInject3(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, LoadingView> {

		override fun getValue(thisRef: Component, property: KProperty<*>): LoadingView {
			// params may be null and is passed to find as is.
			return find(LoadingView::class, overrideScope, params)
		}
	}
