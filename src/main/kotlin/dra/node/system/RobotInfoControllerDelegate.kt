package dra.node.system

import dra.engine.communicator.RobotInfoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * A delegate that calls [find] on references to instances of [RobotInfoController] utilizing the given overrideScope for the lookup.
 */
class RobotInfoControllerDelegate(private val overrideScope: Scope, private val params: Map<*, *>?) :
        ReadOnlyProperty<Component, RobotInfoController> {
    /**
     * Each read calls find again, since nothing is cached in this delegate. The lookup uses
     * overrideScope, not thisRef's own scope.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>) =
            find<RobotInfoController>(scope = overrideScope, params = params)
}
