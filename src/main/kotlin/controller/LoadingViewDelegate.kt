/*
 * Supplies a LoadingView through a property delegate by calling TornadoFX find with a fixed scope
 * and params.
 */
package controller

import dra.common.view.LoadingView
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class LoadingViewDelegate(private val overrideScope: Scope, private val params : Map<*, Any?>?) : ReadOnlyProperty<Component, LoadingView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): LoadingView {
        // find is called on each access and nothing is cached here; thisRef and property are
        // ignored, and only overrideScope and params are used.
        return find<LoadingView>(overrideScope,params)
    }
}
