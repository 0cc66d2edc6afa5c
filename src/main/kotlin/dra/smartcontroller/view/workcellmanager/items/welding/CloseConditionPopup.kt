/*
 * Handles an action event by closing the popup and ignores the event itself.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import javafx.event.ActionEvent

/**生成条件設定画面を閉じる*/
internal fun AnalogWeldingConditionSettingPopup.closeConditionPopup(
    @Suppress("UNUSED_PARAMETER") event : ActionEvent
) {
    this.closePopup()
}
