/*
 * Reports a back result with no item id on the popup's channel.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import javafx.event.ActionEvent

internal suspend fun WeavingSinusoidalSettingPopup.handleBack(event: ActionEvent) {
    channel.send(PopupResult.BACK to null)
}
