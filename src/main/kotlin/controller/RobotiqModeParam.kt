/*
 * Property delegate that reads a RobotiqMode from the component's params map, using the delegated
 * property's name as the key.
 */
package controller

import dra.wci.model.model.RobotiqMode
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component

class RobotiqModeParam(private val defaultValue: Any?) : ReadOnlyProperty<Component, RobotiqMode>{
    override fun getValue(thisRef: Component, property: KProperty<*>): RobotiqMode {
        // as? turns both an absent entry and a value of the wrong type into null, so either falls
        // back to the default.
        val param = thisRef.params[property.name] as? RobotiqMode
        return param ?: if(defaultValue != null)
                    defaultValue as RobotiqMode
                else if(property.returnType.isMarkedNullable)
                    defaultValue as RobotiqMode
                else
                    throw IllegalStateException("param for name [${property.name}] has not been set")
    }
}
