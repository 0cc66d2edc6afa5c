package dra.smartcontroller.view.task.taskBuilder

import dra.common.view.PopupView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * [PopupView] delegate.
 */
class PopupViewDelegate(private val overrideScope: Scope, private val params: Map<*, *>? = null) : ReadOnlyProperty<Component, PopupView> {

    /**@suppress*/
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView = find(overrideScope, params)

}
