package dra.smartcontroller.view

import dra.common.template
import dra.fx.fx

/**
 * Callback that shows the MSG_SETUP_VAL_006 warning inside fx; its type fits DateRangePickAction's
 * invalid and overdate parameters.
 */
internal class Val006Warning(private val popup: NewRemoteTaskPopup) : () -> Unit {
    override fun invoke() {
        fx {
            popup.popupView.warningMessage(template["MSG_SETUP_VAL_006"])
        }
    }
}
