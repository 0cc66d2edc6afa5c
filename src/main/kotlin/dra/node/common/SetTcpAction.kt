/*
 * Hands the popup's TCP request to the tool setting controller's setTcp.
 */
package dra.node.common

import javafx.event.ActionEvent

class SetTcpAction(private val popup: JogPlusPopup) {

    suspend fun run(event: ActionEvent) {
        with (popup.toolSettingController) {
            setTcp()
        }
    }
}
