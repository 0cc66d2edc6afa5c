/*
 * Read-only property delegate that resolves a LoadingView through TornadoFX find, using the scope
 * and params fixed at construction. The lookup runs again on every read of the delegated property.
 */
package controller

import dra.common.view.LoadingView
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class LoadingViewDelegate : ReadOnlyProperty<Component, LoadingView> {
    private val overrideScope: Scope
    private val params: Map<*, Any?>

    constructor(overrideScope: Scope, params: Map<*, Any?>) {
        this.overrideScope = overrideScope
        this.params = params
    }

    /**
     * The owning component and the property are ignored, so only the stored scope and params
     * decide the result.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): LoadingView {
        return find<LoadingView>(overrideScope, params)
    }
}
