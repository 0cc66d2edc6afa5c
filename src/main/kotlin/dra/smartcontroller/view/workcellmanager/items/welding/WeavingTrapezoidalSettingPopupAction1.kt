/*
 * Sends a BACK result with no payload on the popup's channel.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import javafx.event.ActionEvent

internal suspend fun WeavingTrapezoidalSettingPopup.handleAction1(event: ActionEvent, isNew: Boolean) {
    channel.send(Pair(PopupResult.BACK, null))
}
