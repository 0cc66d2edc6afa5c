/*
 * Acts as a delegate that hands out the WeavingCircularItemViewModel found in a fixed scope with
 * optional parameters, whichever component reads it.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * Looks up the [WeavingCircularItemViewModel] in the given scope.
 */
class WeavingCircularItemViewModelProperty(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, WeavingCircularItemViewModel> {
    override fun getValue(thisRef: Component, property: KProperty<*>): WeavingCircularItemViewModel {
	// Runs find on each read, so the scope and parameters given at construction alone decide what
	// is returned.
	return find(overrideScope, params)
    }
}
