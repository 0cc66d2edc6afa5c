/*
 * Resolves the WorkcellViewController through TornadoFX find in the scope passed at construction,
 * with optional params. The owning component and property are ignored, and find runs again on each
 * read instead of being cached here.
 */
package dra.smartcontroller.view.workcellmanager

import dra.smartcontroller.controller.WorkcellViewController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class WorkcellViewControllerInjector(private val overrideScope: Scope, private val params: Map<*, Any>? = null) : ReadOnlyProperty<Component,WorkcellViewController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): WorkcellViewController {
        return find(WorkcellViewController::class,overrideScope,params)
    }
}
