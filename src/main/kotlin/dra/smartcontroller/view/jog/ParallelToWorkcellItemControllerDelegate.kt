/*
 * Gives a Component a read-only property that resolves a ParallelToWorkcellItemController from a
 * fixed TornadoFX scope and optional parameters.
 */
package dra.smartcontroller.view.jog

import dra.smartcontroller.view.jog.controllers.ParallelToWorkcellItemController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * overrideScope와 params로 [ParallelToWorkcellItemController]를 찾아 돌려주는 Delegate Property.
 */
class ParallelToWorkcellItemControllerDelegate(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, ParallelToWorkcellItemController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): ParallelToWorkcellItemController {
        // The lookup runs again on every read of the property, and this delegate keeps no
        // reference of its own.
        return find<ParallelToWorkcellItemController>(overrideScope, params)
    }
}
