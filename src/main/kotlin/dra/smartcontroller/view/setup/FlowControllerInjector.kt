/*
 * Supplies a FlowController through Kotlin property delegation, looking it up with tornadofx find
 * each time the delegated property is read.
 */
package dra.smartcontroller.view.setup

import dra.smartcontroller.view.FlowController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FlowControllerInjector(private val overrideScope: Scope?, private val params: Map<*, *>?) :
    ReadOnlyProperty<Component, FlowController> {

    override fun getValue(thisRef: Component, property: KProperty<*>): FlowController {
        // overrideScope and params go to find exactly as given, including when they are null.
        return find(FlowController::class, overrideScope, params)
    }

}
