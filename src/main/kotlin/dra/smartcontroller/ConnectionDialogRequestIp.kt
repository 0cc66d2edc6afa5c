/*
 * Action handler that forwards a button event to the dialog's address request, ignoring the event.
 */
package dra.smartcontroller

import javafx.event.ActionEvent

class ConnectionDialogRequestIp (private val dialog:ConnectionDialog) {

    operator fun invoke(event:ActionEvent) {
        dialog.requestIpAddress()
    }
}
