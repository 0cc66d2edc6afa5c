/*
 * Logs the event, then shows template text MSG_PROG_VAL_091 through the popup's error message.
 */
package dra.smartcontroller.view

import dra.common.template
import dra.logger.Tag

internal suspend fun NewRemoteTaskPopup.showPopupMessage091() {
    logger.info(Tag.UI.Common, "NewRemoteTaskPopup onDock MSG_PROG_VAL_091")
    popupView.errorMessage(template.get("MSG_PROG_VAL_091"))
}
