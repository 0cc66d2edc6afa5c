package dra.smartcontroller.view.toolsetting

import dra.common.view.PopupView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

// Looks up the PopupView in the given scope on every access.
class PopupViewProperty(
    private val overrideScope: Scope,
    private val params: Map<*, *>?
) :
    ReadOnlyProperty<Component, PopupView> {

    /**
     * Resolution uses overrideScope rather than the holder's scope, and params, possibly null, go
     * to find unchanged on each read.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView =
        find(PopupView::class, overrideScope, params)
}
