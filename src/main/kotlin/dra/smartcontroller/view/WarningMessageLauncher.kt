/*
 * Callback that shows a templated warning in the popup view inside an fx block when invoked.
 */
package dra.smartcontroller.view

import dra.common.template
import dra.fx.fx

internal class WarningMessageLauncher(val popup: NewRemoteTaskPopup) : () -> Unit {

  override fun invoke() {
    fx {

      val view = popup.popupView

      view.warningMessage(template.get("MSG_SETUP_VAL_052"))
    }
  }

}
