package dra.smartcontroller.view.setup

import dra.common.view.PopupView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * resolves the [PopupView] through [find] with the given scope and parameters
 * whenever the view property is read
 */
class PopupViewDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, *>?
) : ReadOnlyProperty<Component, PopupView> {

    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView {
        // nothing is cached; every read calls find again, so the result follows the override scope
        // at that moment.
        return find(PopupView::class, overrideScope, params)
    }
}
