/*
 * Resolves a LoadingView through TornadoFX find in a preset scope with preset params each time the
 * delegated property is read.
 */
package dra.smartcontroller.view.workcellmanager.conveyor

import dra.common.view.LoadingView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class LoadingViewDelegate(private val overrideScope: Scope, private val params: Map<*, *>) : ReadOnlyProperty<Component, LoadingView> {
    override fun getValue(thisRef: Component, property: KProperty<*>) =
            find(LoadingView::class, overrideScope, params)
}
