/*
 * On an action event, copies whether outputSignaCheckBox2 is selected into btnMCCloseState.
 */
package controller

import javafx.event.ActionEvent

class DoosanTurningCenterEditViewOnDockInlinedWithLambda2(private val view: DoosanTurningCenterEditView) {

    suspend operator fun invoke(event: ActionEvent) {
        view.btnMCCloseState.set(view.outputSignaCheckBox2.selectedProperty().value != false)
    }

}
