/*
 * Property delegate that resolves a PopupView through TornadoFX find in the given scope, passing
 * the optional params, whenever the delegated property is read.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.view.PopupView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * Field Injection of [PopupView]
 */
class PopupViewInject(
    private val overrideScope : Scope,
    private val params: Map<*,*>? = null
) : ReadOnlyProperty<Component, PopupView>{
    /**
     * Nothing is cached here, so each read repeats the scope lookup.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView {
        return find<PopupView>(scope = overrideScope, params = params)
    }
}
