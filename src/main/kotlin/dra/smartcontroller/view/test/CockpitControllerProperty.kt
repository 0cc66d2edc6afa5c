/*
 * Delegate that yields the CockpitController from find on every read, using the scope and params
 * given at construction rather than the owning component's scope.
 */
package dra.smartcontroller.view.test

import dra.engine.communicator.CockpitController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class CockpitControllerProperty(private val overrideScope: Scope, private val params:Map<*, *>?) : ReadOnlyProperty<Component, CockpitController> {
	override fun getValue(thisRef: Component, property: KProperty<*>) = find(CockpitController::class, overrideScope, params)
}
