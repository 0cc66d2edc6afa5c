/*
 * Renders a float property's current value through twoDecimalPlace, followed by a space and a
 * percent sign.
 */
package dra.smartcontroller.view.task

import dra.common.twoDecimalPlace
import javafx.beans.property.SimpleFloatProperty

internal object NewTaskSimulatorRobotInfoFragment_21_1 : (SimpleFloatProperty) -> String {
    override fun invoke(property: SimpleFloatProperty) = "${property.value.twoDecimalPlace()} %"
}
