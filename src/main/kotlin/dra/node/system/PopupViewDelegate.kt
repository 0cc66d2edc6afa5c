package dra.node.system

import dra.common.view.PopupView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * A delegate that calls [find] on references to instances of [PopupView] utilizing the given overrideScope for the lookup.
 */
class PopupViewDelegate(private val overrideScope: Scope, private val params: Map<*, *>?) :
        ReadOnlyProperty<Component, PopupView> {
    /**
     * Each read calls find again, since nothing is cached here. The lookup uses overrideScope, not
     * thisRef's scope.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView {
        return find(scope = overrideScope, params = params)
    }
}
