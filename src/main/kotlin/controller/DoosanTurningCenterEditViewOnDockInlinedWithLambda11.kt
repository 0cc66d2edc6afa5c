/*
 * Runs on an action event: copies whether inputSignalCheckBox6 is selected into
 * btnTailStockBakSensorState, then passes that checkbox and action 13's controls to
 * inputSignalShowHide.
 */
package controller

import javafx.event.ActionEvent

class DoosanTurningCenterEditViewOnDockInlinedWithLambda11(private val view: DoosanTurningCenterEditView) {

    suspend operator fun invoke(event: ActionEvent) {
        view.btnTailStockBakSensorState.value = view.inputSignalCheckBox6.selectedProperty().value
        view.inputSignalShowHide(
            view.inputSignalCheckBox6,
            view.inputSignalAction13,
            view.inputSignalActionCircle13
        )
    }

}
