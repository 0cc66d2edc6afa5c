package dra.smartcontroller.view.workcellmanager.vision.tools

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * Delegate for controlling the ViewModel allowing it to be overriden by setting the overrideScope param
 */
internal class DiameterToolViewModelDelegate(private val overrideScope: Scope, private val params: Map<*, *>?) :
        ReadOnlyProperty<Component, DiameterToolViewModel> {
    override fun getValue(thisRef: Component, property: KProperty<*>): DiameterToolViewModel {
        // Nothing is cached here; every read calls find with overrideScope and params.
        return find(DiameterToolViewModel::class, overrideScope, params)
    }
}
