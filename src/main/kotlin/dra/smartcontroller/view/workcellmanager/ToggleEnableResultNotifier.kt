/*
 * Shows a templated result message in the owner's info popup and suspends until that popup call
 * returns.
 */
package dra.smartcontroller.view.workcellmanager

import dra.common.template

class ToggleEnableResultNotifier(private val owner: WorkCellManagerCategoryView) {
    suspend fun run() {
        owner.popupView.infoMessage(template["MSG_COM_RESULT_004"])
    }
}
