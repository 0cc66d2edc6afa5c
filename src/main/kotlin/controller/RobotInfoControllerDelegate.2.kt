/*
 * A property delegate that resolves the RobotInfoController with tornadofx find, using the scope
 * and params passed in at construction instead of the scope of the component that owns the
 * property.
 */
package controller

import dra.engine.communicator.RobotInfoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class RobotInfoControllerDelegate(
    private val overrideScope : Scope,
    private val params : Map<*, Any?>?
) : ReadOnlyProperty<Component, RobotInfoController> {

    /**
     * The lookup runs on each read of the property, and the delegate stores no reference to the
     * result.
     */
    override fun getValue(thisRef : Component, property : KProperty<*>) =
        find(RobotInfoController :: class, overrideScope, params)
}
