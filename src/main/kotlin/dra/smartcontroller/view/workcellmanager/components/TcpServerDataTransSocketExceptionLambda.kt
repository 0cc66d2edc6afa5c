package dra.smartcontroller.view.workcellmanager.components

import dra.common.template

/**
 * Shows the popup for a socket error while waiting for a client.
 */
suspend fun WciAppbuilderIpSetEditView.tcpServerDataTransSocketExceptionLambda() {
    popupView.errorMessage(template["MSG_WORKCELL_VAL_195"])
}
