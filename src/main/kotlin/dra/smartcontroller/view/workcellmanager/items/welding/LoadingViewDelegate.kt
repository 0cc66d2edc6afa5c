/*
 * A read-only delegate that resolves a LoadingView through TornadoFX find, using a scope and
 * parameter map fixed when the delegate is built.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.view.LoadingView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class LoadingViewDelegate(private val overrideScope: Scope, private val params: Map<*, *>) :
    ReadOnlyProperty<Component, LoadingView> {
    /**
     * Nothing is cached here, so each property access repeats the lookup in overrideScope with the
     * same params.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): LoadingView {
        return find(overrideScope, params)
    }

}
