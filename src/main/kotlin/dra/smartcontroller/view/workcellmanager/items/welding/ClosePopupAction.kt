/*
 * Closes the given popup when an action event fires; the event is ignored.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import javafx.event.ActionEvent

class ClosePopupAction(private val popup: DigitalWeldingConditionSettingPopup) {
    fun invoke(event: ActionEvent) {
        popup.closePopup()
    }
}
