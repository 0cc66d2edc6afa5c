/*
 * Shows the TCP data-transfer error template in the popup; show is suspend, so it must be called
 * from a coroutine.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.common.template

class TcpDataTransErrorNotifier(
        private val view: WciAppbuilderIpSetEditView
) {
    suspend fun show() {
        val s = template["MSG_WORKCELL_VAL_195"]
        view.popupView.errorMessage(s)
    }
}
