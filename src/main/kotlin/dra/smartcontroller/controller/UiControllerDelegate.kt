/*
 * Supplies a UiController to a delegated Component property via find, always in overrideScope with
 * params.
 */
package dra.smartcontroller.controller

import dra.smartcontroller.view.UiController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class UiControllerDelegate(private val overrideScope: Scope, private val params: Map<*, *>) : ReadOnlyProperty<Component, UiController> {
    /**
     * Any reuse of instances comes from find, not from this delegate.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): UiController =
            find(UiController::class, overrideScope, params)
}
