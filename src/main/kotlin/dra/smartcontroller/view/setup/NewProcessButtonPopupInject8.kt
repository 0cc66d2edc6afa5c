/*
 * Delegate that resolves RobotInfoController on each access. find receives the override scope and
 * params held since construction, while the owning component and the property descriptor are
 * unused.
 */
package dra.smartcontroller.view.setup

import dra.engine.communicator.RobotInfoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class NewProcessButtonPopupInject8(private val overrideScope: Scope, private val params: Map<*, *>) : ReadOnlyProperty<Component, RobotInfoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): RobotInfoController = find<RobotInfoController>(overrideScope, params)
}
