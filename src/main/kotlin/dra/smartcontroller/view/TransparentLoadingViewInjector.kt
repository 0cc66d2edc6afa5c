package dra.smartcontroller.view

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * Property delegate that looks up the [TransparentLoadingView] in the given scope on every read.
 */
class TransparentLoadingViewInjector(private val overrideScope: Scope, private val params: Map<*,*>): ReadOnlyProperty<Component, TransparentLoadingView> {
    /**
     * Resolves in overrideScope whatever scope the reading component belongs to.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): TransparentLoadingView {
        // A fresh find call on every property read.
        return find(TransparentLoadingView::class , scope = overrideScope ,params = params)
    }
}
