/*
 * Returns a suspend action handler that turns controller digital output index off.
 */
package dra.smartcontroller.view.status

import javafx.event.ActionEvent

fun OldStatusView.controllerDigitalOutputOffHandler(index: Int): suspend (ActionEvent) -> Unit = {
    controller.controllerDigitalOutputOff(index)
}
