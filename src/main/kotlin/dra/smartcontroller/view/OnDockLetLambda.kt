/*
 * Logs the event, then shows the MSG_PROG_VAL_091 template text as an error in the popup.
 */
package dra.smartcontroller.view

import dra.common.template
import dra.logger.Tag

suspend fun onDockLetLambda(popup: RemoteTaskPopup) {
    popup.logger.info(Tag.UI.Common, "RemoteTaskPopup onDock MSG_PROG_VAL_091")
    popup.popupView.errorMessage(template["MSG_PROG_VAL_091"])
}
