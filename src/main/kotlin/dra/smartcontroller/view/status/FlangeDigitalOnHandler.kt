/*
 * Switches one flange digital output on, chosen by index, through the view's controller.
 */
package dra.smartcontroller.view.status

import javafx.event.ActionEvent

suspend fun NewStatusView.turnFlangeDigitalOn(event: ActionEvent, index: Int) {
    controller.flangeDigitalOutputOn(index)
}
