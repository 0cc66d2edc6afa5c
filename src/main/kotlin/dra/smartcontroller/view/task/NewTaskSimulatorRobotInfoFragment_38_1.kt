/*
 * Maps a DoubleBinding to a plain string by applying twoDecimalPlace to its present value.
 */
package dra.smartcontroller.view.task

import dra.common.twoDecimalPlace
import javafx.beans.binding.DoubleBinding

internal object NewTaskSimulatorRobotInfoFragment_38_1 : (DoubleBinding) -> String {
    override fun invoke(binding: DoubleBinding) = binding.value.twoDecimalPlace()
}
