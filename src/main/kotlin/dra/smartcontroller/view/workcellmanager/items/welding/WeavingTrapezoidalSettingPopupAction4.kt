/*
 * Closes the popup by delegating to closePopup; the event is not used.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import javafx.event.ActionEvent

internal suspend fun WeavingTrapezoidalSettingPopup.handleAction4(event: ActionEvent) {
    closePopup()
}
