/*
 * On an action event, copies whether outputSignaCheckBox4 is selected into
 * btnTailstockForwardState.
 */
package controller

import javafx.event.ActionEvent

class DoosanTurningCenterEditViewOnDockInlinedWithLambda4(private val view: DoosanTurningCenterEditView) {

    suspend operator fun invoke(event: ActionEvent) {
        view.btnTailstockForwardState.set(view.outputSignaCheckBox4.selectedProperty().value != false)
    }

}
