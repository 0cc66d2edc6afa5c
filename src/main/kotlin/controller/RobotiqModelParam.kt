/*
 * Property delegate returning a RobotiqModel taken from the component's params under the
 * property's name. It uses defaultValue when that entry is missing or not a RobotiqModel.
 */
package controller

import dra.wci.model.model.RobotiqModel
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component

class RobotiqModelParam(
    val defaultValue: Any?
) : ReadOnlyProperty<Component, RobotiqModel> {

    /**
     * When neither source is available, a non-nullable property throws IllegalStateException on
     * read.
     */
    override operator fun getValue(thisRef: Component, property: KProperty<*>) = thisRef.params[property.name] as? RobotiqModel
        ?: defaultValue as RobotiqModel?
        ?: (
                if (property.returnType.isMarkedNullable)
                    defaultValue as RobotiqModel
                else
                    throw IllegalStateException("param for name [${property.name}] has not been set")
                )
}
