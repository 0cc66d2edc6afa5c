/*
 * Property delegate that reads a SimpleObjectProperty of RobotiqOperationMode from the component's
 * params under the property's name, with the constructor default as fallback.
 */
package controller

import dra.wci.model.model.RobotiqOperationMode
import javafx.beans.property.SimpleObjectProperty
import kotlin.TypeCastException
import tornadofx.Component
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ParamSimpleObjectProperty(private val defaultValue: SimpleObjectProperty<RobotiqOperationMode>?) : ReadOnlyProperty<Component, SimpleObjectProperty<RobotiqOperationMode>> {
    /**
     * Checked in order: a params entry under the property's name, then defaultValue. An entry of
     * another type counts as absent, and if neither is found a non-null property throws
     * IllegalStateException.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): SimpleObjectProperty<RobotiqOperationMode> {
        // The default is null in the last branch, so a nullable property still fails the non-null cast
        return thisRef.params[property.name] as? SimpleObjectProperty<RobotiqOperationMode> ?:
                defaultValue ?:
                if (property.returnType.isMarkedNullable) (defaultValue ?: throw TypeCastException("null cannot be cast to non-null type javafx.beans.property.SimpleObjectProperty<dra.wci.model.model.RobotiqOperationMode>")) else throw IllegalStateException("param for name [${property.name}] has not been set")
    }
}
