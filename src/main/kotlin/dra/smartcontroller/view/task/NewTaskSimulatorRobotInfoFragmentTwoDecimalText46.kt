/*
 * Formats the double property's current value with twoDecimalPlace; the returned text is not
 * updated when the property changes.
 */
package dra.smartcontroller.view.task

import dra.common.twoDecimalPlace

import javafx.beans.property.SimpleDoubleProperty

internal object NewTaskSimulatorRobotInfoFragmentTwoDecimalText46 : (SimpleDoubleProperty) -> String {

    //### 小数点以下２桁表示
    override fun invoke(binding: SimpleDoubleProperty): String = binding.value.twoDecimalPlace()
}
