package dra.smartcontroller.view.task.taskBuilder

import dra.smartcontroller.view.UiController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * [UiController] delegate.
 */
class UiControllerDelegate(private val overrideScope: Scope, private val params: Map<*, *>? = null) : ReadOnlyProperty<Component, UiController> {

    /**@suppress*/
    override fun getValue(thisRef: Component, property: KProperty<*>): UiController = find(overrideScope, params)

}
