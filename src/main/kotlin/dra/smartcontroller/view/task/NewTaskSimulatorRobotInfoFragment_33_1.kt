/*
 * Returns twoDecimalPlace of a double property's value, reading the value again on each call.
 */
package dra.smartcontroller.view.task

import dra.common.twoDecimalPlace
import javafx.beans.property.SimpleDoubleProperty

internal object NewTaskSimulatorRobotInfoFragment_33_1 : (SimpleDoubleProperty) -> String {
    override fun invoke(property: SimpleDoubleProperty) = property.value.twoDecimalPlace()
}
