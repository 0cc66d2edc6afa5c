/*
 * Formats a double property's current value with twoDecimalPlace and returns it as text, adding no
 * unit.
 */
package dra.smartcontroller.view.task

import dra.common.twoDecimalPlace
import javafx.beans.property.SimpleDoubleProperty

internal object NewTaskSimulatorRobotInfoFragment_22_1 : (SimpleDoubleProperty) -> String {
    override fun invoke(property: SimpleDoubleProperty) = property.value.twoDecimalPlace()
}
