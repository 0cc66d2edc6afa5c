/*
 * Formats a double binding's value through twoDecimalPlace; the string is a one-time snapshot, not
 * a live binding.
 */
package dra.smartcontroller.view.task

import dra.common.twoDecimalPlace
import javafx.beans.binding.DoubleBinding

internal object NewTaskSimulatorRobotInfoFragment_39_1 : (DoubleBinding) -> String {
    override fun invoke(binding: DoubleBinding) = binding.value.twoDecimalPlace()
}
