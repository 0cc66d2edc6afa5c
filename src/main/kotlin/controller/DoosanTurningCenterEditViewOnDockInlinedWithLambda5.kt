/*
 * On an action event, copies whether outputSignaCheckBox5 is selected into
 * btnTailstockBackwardState.
 */
package controller

import javafx.event.ActionEvent

class DoosanTurningCenterEditViewOnDockInlinedWithLambda5(private val view: DoosanTurningCenterEditView) {

    suspend operator fun invoke(event: ActionEvent) {
        view.btnTailstockBackwardState.set(view.outputSignaCheckBox5.selectedProperty().value != false)
    }

}
