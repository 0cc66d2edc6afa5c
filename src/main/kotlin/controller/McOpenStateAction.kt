/*
 * Mirrors outputSignaCheckBox1 into btnMCOpenState, and a null selection also counts as true.
 */
package controller

import javafx.event.ActionEvent

fun DoosanTurningCenterEditView.mcOpenStateAction(event: ActionEvent) {
    btnMCOpenState.value = outputSignaCheckBox1.selectedProperty().value != false
}
