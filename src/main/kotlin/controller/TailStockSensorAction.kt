/*
 * Copies inputSignalCheckBox5's selection into btnTailStockForSensorState, then passes the box
 * with its action and circle indicators to inputSignalShowHide.
 */
package controller

import javafx.event.ActionEvent

fun DoosanTurningCenterEditView.tailStockSensorAction(event: ActionEvent) {
    btnTailStockForSensorState.value = inputSignalCheckBox5.selectedProperty().value
    inputSignalShowHide(inputSignalCheckBox5, inputSignalAction12, inputSignalActionCircle12)
}
