/*
 * Read-only property delegate that looks up the IoController with TornadoFX find on every read,
 * using the scope and params fixed at construction; the owning component is not used.
 */
package dra.smartcontroller.view.setup

import dra.engine.IoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class IoControllerDelegate(private val overrideScope: Scope, private val params: Map<*, Any?>?) : ReadOnlyProperty<Component, IoController> {

	override fun getValue(thisRef: Component, property: KProperty<*>): IoController {
		return find(IoController::class, overrideScope, params)
	}

}
