/*
 * Formats a double binding's value with twoDecimalPlace; if the binding is invalid, reading the
 * value recomputes it first.
 */
package dra.smartcontroller.view.task

import dra.common.twoDecimalPlace
import javafx.beans.binding.DoubleBinding

internal object NewTaskSimulatorRobotInfoFragment_24_1 : (DoubleBinding) -> String {
    override fun invoke(binding: DoubleBinding) = binding.value.twoDecimalPlace()
}
