/*
 * A no-argument callback that shows the popup's warning for template key MSG_SETUP_VAL_052, with
 * the call wrapped in fx.
 */
package dra.smartcontroller.view

import dra.common.template
import dra.fx.fx

class SetupWarningLambda(private val popup: RemoteTaskPopup) : () -> Unit {
    override fun invoke() {
        fx {
            popup.popupView.warningMessage(template.get("MSG_SETUP_VAL_052"))
        }
    }

}
