package dra.smartcontroller.view.workcellmanager.components

import dra.common.template

/**
 * Shows the template error popup used when reading the client reply times out.
 */
suspend fun WciAppbuilderIpSetEditView.tcpServerDataTransReadTimeoutLambda() {
    popupView.errorMessage(template["MSG_WORKCELL_VAL_196"])
}
