/*
 * Read-only delegate that resolves the CockpitController through TornadoFX find, always in the
 * scope passed to its constructor.
 */
package dra.smartcontroller.view.jog

import dra.engine.communicator.CockpitController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

internal class CockpitControllerInjector(private val overrideScope: Scope, private val params: Map<*, Any?>?) : ReadOnlyProperty<Component, CockpitController>
{
    override fun getValue(thisRef: Component, property: KProperty<*>): CockpitController {
        // Nothing is cached here; each access calls find again with the same scope and params.
        return find(CockpitController::class, overrideScope, params)
    }
}
