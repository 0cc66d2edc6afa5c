/*
 * Acts as a read-only property delegate that looks up a BasicMotionController with tornadofx find,
 * using the stored override scope and params instead of the owning component's scope.
 */
package dra.smartcontroller.view.setup.cobosol

import dra.smartcontroller.view.jog.controllers.BasicMotionController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class BasicMotionControllerInjector(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, BasicMotionController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): BasicMotionController {
        return find(BasicMotionController::class, overrideScope, params)
    }
}
