/*
 * Gives text for a DoubleBinding: its value at call time passed to twoDecimalPlace, with nothing
 * appended.
 */
package dra.smartcontroller.view.task

import dra.common.twoDecimalPlace
import javafx.beans.binding.DoubleBinding

internal object NewTaskSimulatorRobotInfoFragment_27_1 : (DoubleBinding) -> String {
    override fun invoke(binding: DoubleBinding) = binding.value.twoDecimalPlace()
}
