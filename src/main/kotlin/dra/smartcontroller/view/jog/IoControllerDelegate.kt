/*
 * Gives a Component a read-only property that resolves an IoController from a fixed TornadoFX
 * scope and parameters.
 */
package dra.smartcontroller.view.jog

import dra.engine.IoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * overrideScope와 params로 [IoController]를 찾아 돌려주는 Delegate Property.
 */
class IoControllerDelegate(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, IoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController {
        // The lookup runs again on every read of the property.
        return find<IoController>(overrideScope, params)
    }
}
