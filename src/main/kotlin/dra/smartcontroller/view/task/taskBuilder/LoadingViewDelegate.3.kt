/*
 * Property delegate that yields a LoadingView via TornadoFX find on each read, always in the
 * constructor's scope with its params; thisRef plays no part in the lookup.
 */
package dra.smartcontroller.view.task.taskBuilder

import dra.common.view.LoadingView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class LoadingViewDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, Any?>?
) : ReadOnlyProperty<Component, LoadingView> {

    override fun getValue(thisRef: Component, property: KProperty<*>): LoadingView {
        return find(overrideScope, params)
    }
}
