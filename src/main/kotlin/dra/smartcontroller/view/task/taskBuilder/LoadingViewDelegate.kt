package dra.smartcontroller.view.task.taskBuilder

import dra.common.view.LoadingView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * [LoadingView] delegate.
 */
class LoadingViewDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, *>? = null
) : ReadOnlyProperty<Component, LoadingView> {

    /**@suppress*/
    override fun getValue(thisRef: Component, property: KProperty<*>): LoadingView =
        find(overrideScope, params)

}
