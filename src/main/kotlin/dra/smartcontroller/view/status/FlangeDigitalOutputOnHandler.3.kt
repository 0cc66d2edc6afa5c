/*
 * Returns a suspend action handler that turns flange digital output index on.
 */
package dra.smartcontroller.view.status

import javafx.event.ActionEvent

fun OldStatusView.flangeDigitalOutputOnHandler(index: Int): suspend (ActionEvent) -> Unit = {
    controller.flangeDigitalOutputOn(index)
}
