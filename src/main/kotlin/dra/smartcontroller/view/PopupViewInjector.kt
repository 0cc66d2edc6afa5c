package dra.smartcontroller.view

import dra.common.view.PopupView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * Property delegate that looks up the [PopupView] in the given scope on every read.
 */
class PopupViewInjector(private val overrideScope: Scope, private val params: Map<*,*>): ReadOnlyProperty<Component, PopupView> {
    /**
     * thisRef plays no part, because the scope and params come from the constructor.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView {
        // Each read asks overrideScope again instead of keeping a field.
        return find(PopupView::class , scope = overrideScope ,params = params)
    }
}
