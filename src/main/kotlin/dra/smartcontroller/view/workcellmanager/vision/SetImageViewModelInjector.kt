/*
 * Serves as a read-only property delegate that gives a Component a SetImageViewModel, fetched with
 * TornadoFX find from overrideScope and params.
 */
package dra.smartcontroller.view.workcellmanager.vision

import dra.smartcontroller.view.workcellmanager.vision.models.SetImageViewModel
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class SetImageViewModelInjector(private val overrideScope: Scope, private val params: Map<*, *>) : ReadOnlyProperty<Component, SetImageViewModel> {
    /**
     * The thisRef and property arguments are ignored, and every read calls find again.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>) =
            find(SetImageViewModel::class, overrideScope, params)
}
