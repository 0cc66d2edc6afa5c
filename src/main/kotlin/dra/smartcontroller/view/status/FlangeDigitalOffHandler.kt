/*
 * Switches one flange digital output off, chosen by index, through the view's controller.
 */
package dra.smartcontroller.view.status

import javafx.event.ActionEvent

suspend fun NewStatusView.turnFlangeDigitalOff(event: ActionEvent, index: Int) {
    controller.flangeDigitalOutputOff(index)
}
