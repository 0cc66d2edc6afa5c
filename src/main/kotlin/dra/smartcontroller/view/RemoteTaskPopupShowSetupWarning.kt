/*
 * Shows the MSG_SETUP_VAL_006 warning on the popup view inside an fx block.
 */
package dra.smartcontroller.view

import dra.common.template
import dra.fx.fx

internal fun RemoteTaskPopup.showSetupWarning() {
    fx {
        popupView.warningMessage(template.get("MSG_SETUP_VAL_006"))
    }
}
