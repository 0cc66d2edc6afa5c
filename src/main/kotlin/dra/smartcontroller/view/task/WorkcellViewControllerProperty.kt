/*
 * A read-only delegate that gets the WorkcellViewController from TornadoFX's find, with the scope
 * and params passed to the constructor, and repeats the lookup each time the property is read.
 */
package dra.smartcontroller.view.task

import dra.smartcontroller.controller.WorkcellViewController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class WorkcellViewControllerProperty(
    private val overrideScope: Scope, private val params: Map<*, *>?
) : ReadOnlyProperty<Component, WorkcellViewController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): WorkcellViewController =
        find(WorkcellViewController::class, overrideScope, params)
}
