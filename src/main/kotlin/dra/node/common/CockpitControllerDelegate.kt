/*
 * A read-only property delegate that resolves a CockpitController through TornadoFX's find, using
 * a fixed scope and parameters.
 */
package dra.node.common

import dra.engine.communicator.CockpitController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class CockpitControllerDelegate(
    private val overrideScope : Scope,
    private val params : Map<String, Any>
) : ReadOnlyProperty<Component, CockpitController> {

    /**
     * Nothing is cached here, so every read calls find with overrideScope and params.
     */
    override fun getValue(thisRef : Component, property : KProperty<*>) : CockpitController {
        return find<CockpitController>(overrideScope, params)
    }

}
