/*
 * Shows the MSG_SETUP_VAL_100 template text in BackupRestore's error popup.
 */
package dra.smartcontroller.view.setup

import dra.common.template

suspend fun BackupRestore.showThirdPartySerialError() {
    popupView.errorMessage(template["MSG_SETUP_VAL_100"])
}
