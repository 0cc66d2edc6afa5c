/*
 * Gives a Component a read-only property that resolves a BasicMotionController from a fixed
 * TornadoFX scope and optional parameters.
 */
package dra.smartcontroller.view.jog

import dra.smartcontroller.view.jog.controllers.BasicMotionController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * overrideScope와 params로 [BasicMotionController]를 찾아 돌려주는 Delegate Property.
 */
class BasicMotionControllerDelegate(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, BasicMotionController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): BasicMotionController {
        // The lookup runs again on every read of the property, and this delegate keeps no
        // reference of its own.
        return find<BasicMotionController>(overrideScope, params)
    }
}
