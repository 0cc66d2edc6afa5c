package dra.smartcontroller.view.task.taskBuilder

import dra.engine.IoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * [IoController] delegate.
 */
class IoControllerDelegate(private val overrideScope: Scope, private val params: Map<*, *>? = null) : ReadOnlyProperty<Component, IoController> {

    /**@suppress*/
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController = find(overrideScope, params)

}
