/*
 * Shows the MSG_SETUP_VAL_006 warning popup inside an fx block; it takes no arguments and returns
 * nothing.
 */
package dra.smartcontroller.view.setup

import dra.common.template
import dra.fx.fx

internal class ValidationWarningAction (
    private val view: SetupSystemLogView
): () -> Unit {
    override fun invoke() {
        fx {
            view.popupView.warningMessage(template["MSG_SETUP_VAL_006"])
        }
    }
}
