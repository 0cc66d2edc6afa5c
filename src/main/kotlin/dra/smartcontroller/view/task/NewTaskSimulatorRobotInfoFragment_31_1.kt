/*
 * Maps a SimpleDoubleProperty to text by applying twoDecimalPlace to its value as read at call
 * time.
 */
package dra.smartcontroller.view.task

import dra.common.twoDecimalPlace
import javafx.beans.property.SimpleDoubleProperty

internal object NewTaskSimulatorRobotInfoFragment_31_1 : (SimpleDoubleProperty) -> String {
    override fun invoke(property: SimpleDoubleProperty) = property.value.twoDecimalPlace()
}
