/*
 * Read-only delegate that hands back a CockpitController obtained through tornadofx find, using
 * the scope and params it was constructed with.
 */
package dra.smartcontroller.view.task

import dra.engine.communicator.CockpitController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class DigitalWeldingControlPopupInject3(
        private val overrideScope: Scope,
        private val params: Map<*, *>?
) : ReadOnlyProperty<Component, CockpitController> {
    /**
     * The lookup is done anew on each read and never stored here; only overrideScope and params
     * shape the result.
     */
    override operator fun getValue(thisRef: Component, property: KProperty<*>): CockpitController = find(CockpitController::class, overrideScope, params)
}
