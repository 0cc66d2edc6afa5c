/*
 * Property delegate that resolves a VisionController through TornadoFX find using the stored
 * overrideScope and params, not the owning component's scope.
 */
package dra.smartcontroller.view.setup

import dra.smartcontroller.view.workcellmanager.vision.controllers.VisionController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class SetupNetworkSmartVisionModuleViewInject3(private val overrideScope: Scope, private val params: Map<*, *>?): ReadOnlyProperty<Component, VisionController> {
    /**
     * The lookup runs on each read; thisRef and property play no part.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>) = find<VisionController>(overrideScope, params)
}
