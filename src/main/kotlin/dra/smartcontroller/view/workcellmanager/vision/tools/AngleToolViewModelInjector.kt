/*
 * Property delegate that resolves an AngleToolViewModel through TornadoFX find, using the fixed
 * overrideScope and params and ignoring the owning component.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

@Suppress("WARNING_FROM_DEPRECATED")
class AngleToolViewModelInjector(val overrideScope: Scope, val params: Map<*, *>?) : ReadOnlyProperty<Component, AngleToolViewModel> {

	/**
	 * Each read of the delegated property calls find again.
	 */
	@Suppress("WARNING_FROM_DEPRECATED")
	override fun getValue(thisRef: Component, property: KProperty<*>): AngleToolViewModel = find(overrideScope, params)

}
