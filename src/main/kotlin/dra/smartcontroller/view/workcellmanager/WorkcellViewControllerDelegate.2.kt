/*
 * Read-only delegate that gets a WorkcellViewController through TornadoFX find, with the scope and
 * params fixed when the delegate is built.
 */
package dra.smartcontroller.view.workcellmanager

import dra.smartcontroller.controller.WorkcellViewController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class WorkcellViewControllerDelegate(private val overrideScope: Scope, private val params: Map<*, Any>?) : ReadOnlyProperty<Component, WorkcellViewController> {
    /**
     * The delegate caches nothing, so every access calls find again.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): WorkcellViewController {
        return find(WorkcellViewController::class, overrideScope, params)
    }
}
