/*
 * Checks the target move speed against its minimum and maximum, warning and stopping when outside,
 * otherwise storing the computed heat input in the model.
 */
package dra.node.welding

import dra.common.template
import javafx.event.ActionEvent
import tornadofx.get

/**
 * 移動速度が範囲内か確認し、入熱量を計算する
 */
suspend fun AnalogWeldingConditionView.checkAndCalculateHeatInput(event: ActionEvent) {
    // Bounds are inclusive: min 10, max 20, target 20 passes; target 25 warns.
    if (model.moveSpeedMin.value.toDouble() > model.moveSpeedTarget.value.toDouble() ||
        model.moveSpeedMax.value.toDouble() < model.moveSpeedTarget.value.toDouble()
    ) {
        popupView.warningMessage(
            template.get(
                "MSG_WORKCELL_VAL_149",
                *arrayOf(messages["W_TP_02243_01"] + " " + messages["W_TP_02206_01"] + "/" + messages["W_TP_02208_01"])
            )
        )
        return
    }
    model.heatInputCalcResult.value =
        heatInputCalc(model.voltageTarget.value, model.expCurrentTarget.value, model.moveSpeedTarget.value)
}
