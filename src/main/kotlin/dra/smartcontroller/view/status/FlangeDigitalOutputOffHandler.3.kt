/*
 * Returns a suspend action handler that turns flange digital output index off.
 */
package dra.smartcontroller.view.status

import javafx.event.ActionEvent

fun OldStatusView.flangeDigitalOutputOffHandler(index: Int): suspend (ActionEvent) -> Unit = {
    controller.flangeDigitalOutputOff(index)
}
