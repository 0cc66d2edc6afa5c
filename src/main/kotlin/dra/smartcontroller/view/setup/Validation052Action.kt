/*
 * Shows the popup's MSG_SETUP_VAL_052 warning inside an fx block, without touching any view-model
 * check flags.
 */
package dra.smartcontroller.view.setup

import dra.common.template
import dra.fx.fx

/**
 * MSG_SETUP_VAL_052の警告メッセージを表示するハンドラー。
 */
class Validation052Action(private val popup: NewProcessButtonPopup) : () -> Unit {
    override fun invoke() {
        fx {
            popup.popupView.warningMessage(template["MSG_SETUP_VAL_052"])
        }
    }
}
