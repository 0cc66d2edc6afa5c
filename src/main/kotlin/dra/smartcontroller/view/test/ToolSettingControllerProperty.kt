/*
 * Lets a component get a ToolSettingController by delegation; every read calls tornadofx find with
 * the fixed overrideScope and params and ignores the owning component's scope.
 */
package dra.smartcontroller.view.test

import dra.smartcontroller.view.toolsetting.ToolSettingController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class ToolSettingControllerProperty(private val overrideScope: Scope, private val params:Map<*, *>?) : ReadOnlyProperty<Component, ToolSettingController> {
	override fun getValue(thisRef: Component, property: KProperty<*>) = find(ToolSettingController::class, overrideScope, params)
}
