/*
 * Suspending handler that forwards any action event to the popup's toolSettingController.setTcp.
 */
package dra.smartcontroller.view.jog

import javafx.event.ActionEvent

internal class SetTcpAction(private val popup: JogPopup) {
    suspend fun handle(event: ActionEvent) {
        popup.toolSettingController.setTcp()
    }
}
