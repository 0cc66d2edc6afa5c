/*
 * Read-only delegate that gives a Component the HeartBeatTransition found by TornadoFX find in a
 * fixed scope with fixed params.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.smartcontroller.view.jog.controllers.HeartBeatTransition
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class WorkcellLinePalletPositionEditViewInject2(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, HeartBeatTransition> {

	override fun getValue(thisRef: Component, property: KProperty<*>): HeartBeatTransition {
		// thisRef and property are ignored, so every property using this delegate gets the same
		// lookup.
		return find(HeartBeatTransition::class, overrideScope, params)
	}
}
