/*
 * Runs on an action event: copies whether inputSignalCheckBox1 is selected into
 * btnCycleOnSensorState, then passes that checkbox and action 3's controls to inputSignalShowHide.
 */
package controller

import javafx.event.ActionEvent

class DoosanTurningCenterEditViewOnDockInlinedWithLambda6(private val view: DoosanTurningCenterEditView) {

    suspend operator fun invoke(event: ActionEvent) {
        view.btnCycleOnSensorState.value = view.inputSignalCheckBox1.selectedProperty().value
        view.inputSignalShowHide(
            view.inputSignalCheckBox1,
            view.inputSignalAction3,
            view.inputSignalActionCircle3
        )
    }

}
