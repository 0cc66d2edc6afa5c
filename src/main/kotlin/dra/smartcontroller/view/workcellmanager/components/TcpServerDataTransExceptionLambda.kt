/*
 * Shows the template error popup for a general data-transfer failure.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.common.template

suspend fun WciAppbuilderIpSetEditView.tcpServerDataTransExceptionLambda() {
    popupView.errorMessage(template["MSG_WORKCELL_VAL_195"])
}
