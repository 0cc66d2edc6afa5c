/*
 * Property delegate that, on every read, looks up the IoController through tornadofx find in the
 * fixed overrideScope with params, ignoring the owning component and property.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.engine.IoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class TorchViewIoInjector(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, IoController>
{
	override fun getValue(thisRef: Component, property: KProperty<*>): IoController
	{
		return find(IoController::class, overrideScope, params)
	}
}
