/*
 * Provides a RobotInfoController to a delegated read-only Component property, looked up by
 * TornadoFX in the scope given at construction rather than the component's own.
 */
package dra.smartcontroller.view.setup

import dra.engine.communicator.RobotInfoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * Looks up the instance of [RobotInfoController] in the given scope
 */
class RobotInfoControllerDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, Any?>?
) : ReadOnlyProperty<Component, RobotInfoController> {
    /**
     * Params may be null and are forwarded unchanged to find on each read.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): RobotInfoController =
        find<RobotInfoController>(overrideScope, params)
}
