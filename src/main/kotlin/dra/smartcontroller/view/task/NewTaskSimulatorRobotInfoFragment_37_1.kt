/*
 * Turns a DoubleBinding into a string by applying twoDecimalPlace to the value it holds when
 * called.
 */
package dra.smartcontroller.view.task

import dra.common.twoDecimalPlace
import javafx.beans.binding.DoubleBinding

internal object NewTaskSimulatorRobotInfoFragment_37_1 : (DoubleBinding) -> String {
    override fun invoke(binding: DoubleBinding) = binding.value.twoDecimalPlace()
}
