/*
 * Read-only delegate that gets the CockpitController through tornadofx find, using a fixed scope
 * and parameter map and ignoring the owning component and property on each read.
 */
package dra.node.motion

import dra.engine.communicator.CockpitController

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class CockpitControllerInjector(
    private val overrideScope: Scope,
    private val params: Map<String, Any>
) : ReadOnlyProperty<Component, CockpitController> {

    override fun getValue(thisRef: Component, property: KProperty<*>): CockpitController {
        return find(CockpitController::class, overrideScope, params)
    }
}
