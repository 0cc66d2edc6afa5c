/*
 * Shows the same MSG_SETUP_VAL_100 error popup as the serial check.
 */
package dra.smartcontroller.view.setup

import dra.common.template

suspend fun BackupRestore.showThirdPartyTempError() {
    popupView.errorMessage(template["MSG_SETUP_VAL_100"])
}
