/*
 * Read-only delegate for RobotPermissionController: every read resolves it via find in
 * overrideScope, forwarding params, which may be null.
 */
package dra.smartcontroller.view

import dra.smartcontroller.controller.RobotPermissionController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class NewRemoteTaskPopupInject12(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, RobotPermissionController> {
    /**
     * Returns find's result directly, with no check or caching.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): RobotPermissionController {
        return find(RobotPermissionController::class, overrideScope, params)
    }
}
