/*
 * Button handler that closes the weaving zigzag setting popup without sending any result on the
 * channel.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import javafx.event.ActionEvent

internal class OnCloseAction(private val popup: WeavingZigzagSettingPopup) {
    suspend operator fun invoke(event: ActionEvent) {
        popup.closePopup()
    }
}
