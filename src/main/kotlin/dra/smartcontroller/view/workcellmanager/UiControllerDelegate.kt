/*
 * Resolves a UiController for a property declared with "by", using find with the scope and
 * optional parameter map held by this delegate.
 */
package dra.smartcontroller.view.workcellmanager

import dra.smartcontroller.view.UiController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class UiControllerDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, Any?>?,
) : ReadOnlyProperty<Component, UiController> {
    override fun getValue(
        thisRef: Component,
        property: KProperty<*>,
    ): UiController {
        // The lookup is not cached, so find runs again each time the property is read.
        return find(overrideScope, params)
    }
}
