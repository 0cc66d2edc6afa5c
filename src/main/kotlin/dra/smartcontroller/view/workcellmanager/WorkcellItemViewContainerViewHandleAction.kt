/*
 * Starts editing the container's item. A password prompt runs only for HasPassword items while the
 * setup password lock is on, and a declined prompt or either open-status check stops the flow.
 * Otherwise the enlarged workspace is turned off and the simulator redrawn before onEdit receives
 * the item.
 */
package dra.smartcontroller.view.workcellmanager

import dra.common.template
import dra.engine.setting
import dra.wci.model.model.HasPassword
import javafx.event.ActionEvent

internal suspend fun WorkcellItemViewContainerView.handleAction(it: ActionEvent) {
    var okPasswordClicked = true
    if (parameter.item is HasPassword) {
        val isLocked: Boolean = setupController.passwordLock.value
        if(isLocked) {
            okPasswordClicked =
                    popupView.confirmPasswordOkAddTitle(template["MSG_SETUP_VAL_046"], mutableListOf(setting.password), false)
        }
    }
    //작업 셀 열림 체크
    if(!okPasswordClicked) return
    if (wciOpenStatusCheck()) return
    if (wciTaskOpenStatusCheck()) return
    workcellViewController.workspaceEnlargeProperty.set(false)
    find(WorkCellSimulatorView::class).redrawZone()
    find(WorkCellSimulatorView::class).enlargeViewRedraw()
    parameter.onEdit(parameter.item)
}
