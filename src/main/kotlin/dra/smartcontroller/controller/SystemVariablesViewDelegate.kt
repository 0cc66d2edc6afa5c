/*
 * Property delegate yielding a SystemVariablesView from TornadoFX find, with the scope and params
 * fixed when the delegate is built.
 */
package dra.smartcontroller.controller

import dra.smartcontroller.view.workcellmanager.items.SystemVariablesView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class SystemVariablesViewDelegate(private val overrideScope: Scope, private val params: Map<*, *>) : ReadOnlyProperty<Component, SystemVariablesView> {
    /**
     * Each read repeats the find call, and thisRef is unused.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): SystemVariablesView =
            find(SystemVariablesView::class, overrideScope, params)
}
