/*
 * Provides RobotPermissionController to a component property through delegation. getValue ignores
 * its arguments and calls find with the override scope and params captured when the delegate was
 * built.
 */
package dra.smartcontroller.view.setup

import dra.smartcontroller.controller.RobotPermissionController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class NewProcessButtonPopupInject14(private val overrideScope: Scope, private val params: Map<*, *>) : ReadOnlyProperty<Component, RobotPermissionController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): RobotPermissionController = find<RobotPermissionController>(overrideScope, params)
}
