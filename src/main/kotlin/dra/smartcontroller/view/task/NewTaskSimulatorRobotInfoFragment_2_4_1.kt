/*
 * Turns a float property's current value into twoDecimalPlace text followed by " N".
 */
package dra.smartcontroller.view.task

import dra.common.twoDecimalPlace
import javafx.beans.property.SimpleFloatProperty

internal object NewTaskSimulatorRobotInfoFragment_2_4_1 : (SimpleFloatProperty) -> String {
    /**
     * Reads the value once per call, so later changes need another call.
     */
    override fun invoke(property: SimpleFloatProperty) = "${property.value.twoDecimalPlace()} N"
}
