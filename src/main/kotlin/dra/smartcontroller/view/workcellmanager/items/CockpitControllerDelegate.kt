/*
 * Read-only property delegate that resolves a CockpitController through tornadofx find with the
 * stored scope and params; each read calls find again and ignores the owning component.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.communicator.CockpitController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class CockpitControllerDelegate(private val overrideScope: Scope, private val params: Map<*, Any?>) : ReadOnlyProperty<Component, CockpitController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): CockpitController =
            find(CockpitController::class, overrideScope, params)

}
