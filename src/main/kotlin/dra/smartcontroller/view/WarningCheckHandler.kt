/*
 * Handles an action event for the popup: while isNotChecked holds, it sets warningCheck and shows
 * a templated warning.
 */
package dra.smartcontroller.view

import dra.common.template
import javafx.event.ActionEvent

internal class WarningCheckHandler(private val popup: NewRemoteTaskPopup) {

  suspend operator fun invoke(event: ActionEvent) {

    if(popup.viewModel.isNotChecked.value) {
      popup.viewModel.warningCheck.value = true

      val view = popup.popupView

      view.warningMessage(template.get("MSG_SETUP_VAL_007"))
    }
  }

}
