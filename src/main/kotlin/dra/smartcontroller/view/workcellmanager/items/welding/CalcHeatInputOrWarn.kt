/*
 * Checks that the target move speed lies between the model's min and max move speeds, showing a
 * warning if it does not and otherwise storing a heat input computed from the voltage, current and
 * speed targets.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.template

import javafx.event.ActionEvent

import tornadofx.get

internal suspend fun AnalogWeldingConditionSettingPopup.calcHeatInputOrWarn(
    @Suppress("UNUSED_PARAMETER") event : ActionEvent
) {
    // Both bounds are inclusive and compared as doubles: min 10, target 10, max 12 passes, but min
    // 10, target 9 warns.
    if(this.model.moveSpeedMin.value.toDouble() > this.model.moveSpeedTarget.value.toDouble() ||
            this.model.moveSpeedMax.value.toDouble() < this.model.moveSpeedTarget.value.toDouble()){
        popupView.warningMessage(
            template["MSG_WORKCELL_VAL_149",
                this.messages["W_TP_02243_01"] + ' ' +
                    this.messages["W_TP_02206_01"] + '/' +
                    this.messages["W_TP_02208_01"]
            ])
    }else{
        this.model.heatInputCalcResult.value = heatInputCalc(
            this.model.voltageTarget.value,
            this.model.expCurrentTarget.value,
            this.model.moveSpeedTarget.value
        )
    }
}
