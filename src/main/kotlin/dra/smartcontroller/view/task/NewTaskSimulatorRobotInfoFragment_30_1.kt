/*
 * Turns a double property's current value into a string with twoDecimalPlace and adds no unit or
 * suffix.
 */
package dra.smartcontroller.view.task

import dra.common.twoDecimalPlace
import javafx.beans.property.SimpleDoubleProperty

internal object NewTaskSimulatorRobotInfoFragment_30_1 : (SimpleDoubleProperty) -> String {
    override fun invoke(property: SimpleDoubleProperty) = property.value.twoDecimalPlace()
}
