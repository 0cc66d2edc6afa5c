/*
 * Formats the binding's current value with twoDecimalPlace, once per call, so the text does not
 * follow later changes.
 */
package dra.smartcontroller.view.task

import dra.common.twoDecimalPlace

import javafx.beans.binding.DoubleBinding

internal object NewTaskSimulatorRobotInfoFragmentTwoDecimalText41 : (DoubleBinding) -> String {

    //### 小数点以下２桁表示
    override fun invoke(binding: DoubleBinding): String = binding.value.twoDecimalPlace()
}
