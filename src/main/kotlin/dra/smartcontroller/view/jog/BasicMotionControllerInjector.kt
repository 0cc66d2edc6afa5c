/*
 * Property delegate that hands any component a BasicMotionController, resolved in the scope and
 * with the params fixed when the delegate is built.
 */
package dra.smartcontroller.view.jog

import dra.smartcontroller.view.jog.controllers.BasicMotionController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

internal class BasicMotionControllerInjector(private val overrideScope: Scope, private val params: Map<*, Any?>?) : ReadOnlyProperty<Component, BasicMotionController>
{
    override fun getValue(thisRef: Component, property: KProperty<*>): BasicMotionController {
        // The lookup runs on every read, and thisRef is ignored, so the owner's own scope has no
        // effect.
        return find(BasicMotionController::class, overrideScope, params)
    }
}
