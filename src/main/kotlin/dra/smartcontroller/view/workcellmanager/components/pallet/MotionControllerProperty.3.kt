/*
 * A read-only delegate that resolves the MotionController through tornadofx find, using the scope
 * and optional parameters passed in rather than those of the component holding the property.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.engine.communicator.motion.MotionController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class MotionControllerProperty(
    private val overrideScope: Scope,
    private val params: Map<*, *>?
) : ReadOnlyProperty<Component, MotionController> {

    /**
     * Calls find again on each read; this class stores no result.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): MotionController {
        return find<MotionController>(overrideScope, params)
    }
}
