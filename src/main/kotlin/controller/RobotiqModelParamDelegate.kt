/*
 * A property delegate that reads a RobotiqModel from a Component's params map, using the delegated
 * property's name as the key. If no value is found, it falls back to the default given at
 * construction, or throws IllegalStateException naming the property.
 */
package controller

import dra.wci.model.model.RobotiqModel
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component

class RobotiqModelParamDelegate(
    private val defaultValue : RobotiqModel?
) : ReadOnlyProperty<Component, RobotiqModel> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef : Component, property : KProperty<*>)
        : RobotiqModel = (thisRef.params[property.name] as? RobotiqModel)
            ?: when {
                // Because the lookup uses as?, a param of another type counts as missing, and a
                // non-null default is used instead.
                defaultValue != null      -> defaultValue
                property.returnType.isMarkedNullable -> defaultValue as RobotiqModel
                else                      -> throw IllegalStateException("param for name [${property.name}] has not been set")
            }
}
