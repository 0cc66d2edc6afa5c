/*
 * Property delegate that resolves the MotionController with TornadoFX find, in the scope and
 * params fixed at construction.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.engine.communicator.motion.MotionController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class WorkcellLinePalletPositionEditViewInject1(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, MotionController> {

		override fun getValue(thisRef: Component, property: KProperty<*>): MotionController {
			// The delegate stores nothing, so each read calls find again.
			return find(MotionController::class, overrideScope, params)
		}
	}
