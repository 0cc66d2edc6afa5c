/*
 * On an action event, copies whether outputSignaCheckBox3 is selected into btnProgramStartState.
 */
package controller

import javafx.event.ActionEvent

class DoosanTurningCenterEditViewOnDockInlinedWithLambda3(private val view: DoosanTurningCenterEditView) {

    suspend operator fun invoke(event: ActionEvent) {
        view.btnProgramStartState.set(view.outputSignaCheckBox3.selectedProperty().value != false)
    }

}
