package dra.smartcontroller.view

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * Property delegate that looks up the RobotPermissionController in the given scope on every read.
 */
class RobotPermissionControllerInjector(private val overrideScope: Scope, private val params: Map<*,*>): ReadOnlyProperty<Component, dra.smartcontroller.controller.RobotPermissionController> {
    /**
     * thisRef and property are unused, and only overrideScope and params shape the lookup.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): dra.smartcontroller.controller.RobotPermissionController {
        // Looked up again on every read, with no stored reference.
        return find(dra.smartcontroller.controller.RobotPermissionController::class , scope = overrideScope ,params = params)
    }
}
