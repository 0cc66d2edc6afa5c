/*
 * Action handler that empties all four address-part fields of the dialog; the event itself is
 * unused.
 */
package dra.smartcontroller

import javafx.event.ActionEvent

class ConnectionDialogClearIp (private val dialog:ConnectionDialog) {

    operator fun invoke(event:ActionEvent) {
        dialog.ipAClass.value = ""
        dialog.ipBClass.value = ""
        dialog.ipCClass.value = ""
        dialog.ipDClass.value = ""
    }
}
