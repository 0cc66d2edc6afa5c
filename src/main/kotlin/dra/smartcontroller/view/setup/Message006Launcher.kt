/*
 * A no-argument function that shows warning MSG_SETUP_VAL_006 on the popup view inside fx.
 */
package dra.smartcontroller.view.setup

import dra.common.template
import dra.fx.fx

internal class Message006Launcher(private val popup: ProcessButtonPopup) : () -> Unit {
    override fun invoke() {
        fx { popup.popupView.warningMessage(template["MSG_SETUP_VAL_006"]) }
    }
}
