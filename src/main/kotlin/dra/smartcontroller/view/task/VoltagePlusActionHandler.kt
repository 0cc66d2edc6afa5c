/*
 * Passes a voltage-plus action to the popup model by calling adjustSettingValue for
 * SettingTarget.VOLTAGE with true.
 */
package dra.smartcontroller.view.task

import dra.node.advanced.WeldingInfoController.SettingTarget
import javafx.beans.binding.BooleanBinding
import javafx.event.ActionEvent

class VoltagePlusActionHandler(
  private val popup: WeldingControlPopup,
  private val enableBtnVoltagePlus: BooleanBinding
) {
  /**
   * Suspending, so it must be called from a coroutine.
   */
  suspend fun handle(event: ActionEvent) {
    popup.model.adjustSettingValue(SettingTarget.VOLTAGE, true)
  }
}
