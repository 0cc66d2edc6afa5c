/*
 * A read-only delegate that looks up LoadingView with TornadoFX find on every access. It uses the
 * override scope and params given at construction.
 */
package dra.smartcontroller.view.task.taskBuilder

import dra.common.view.LoadingView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class LoadingViewDelegate (private val overrideScope: Scope, private val params: Map<*,*>) :
    ReadOnlyProperty<Component, LoadingView> {
    override fun getValue(thisRef: Component, property: KProperty<*>): LoadingView {
        return find(LoadingView::class, overrideScope, params)
    }
}
