/*
 * Switches one controller digital output off, chosen by index, through the view's controller.
 */
package dra.smartcontroller.view.status

import javafx.event.ActionEvent

suspend fun NewStatusView.controllerDigitalOff(event: ActionEvent, index: Int) {
    controller.controllerDigitalOutputOff(index)
}
