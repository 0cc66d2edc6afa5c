/*
 * Serves as a read-only property delegate that gives a Component a CockpitController, fetched with
 * TornadoFX find from overrideScope and params.
 */
package dra.smartcontroller.view.workcellmanager.vision

import dra.engine.communicator.CockpitController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class SetImageViewCockpitControllerInjector(private val overrideScope: Scope, private val params: Map<*, *>) : ReadOnlyProperty<Component, CockpitController> {
    /**
     * Every read calls find again; this delegate caches nothing.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>) =
            find(CockpitController::class, overrideScope, params)
}
