package dra.smartcontroller.view

import dra.smartcontroller.controller.MessengerController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * Property delegate that looks up the [MessengerController] in the given scope on every read.
 */
class MessengerControllerInjector(private val overrideScope: Scope, private val params: Map<*,*>): ReadOnlyProperty<Component, MessengerController> {
    /**
     * The controller comes from overrideScope, not from the scope of the component reading it.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): MessengerController {
        // Each property read triggers a new find call.
        return find(MessengerController::class , scope = overrideScope ,params = params)
    }
}
