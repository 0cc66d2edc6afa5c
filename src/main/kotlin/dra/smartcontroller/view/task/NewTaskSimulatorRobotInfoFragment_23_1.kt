/*
 * Reads the double property's value at call time and formats it with twoDecimalPlace, adding no
 * suffix.
 */
package dra.smartcontroller.view.task

import dra.common.twoDecimalPlace
import javafx.beans.property.SimpleDoubleProperty

internal object NewTaskSimulatorRobotInfoFragment_23_1 : (SimpleDoubleProperty) -> String {
    override fun invoke(property: SimpleDoubleProperty) = property.value.twoDecimalPlace()
}
