package dra.smartcontroller.controller

import dra.common.template
import dra.drcf.client.packet.RobotControlPermissionType2
import dra.engine.OrderUtils
import dra.engine.repository.SettingRepository
import dra.fx.fx
import dra.node.common.SystemVariablePopup

class RobotPermissionController {

    suspend fun permissionRetrieve() {
        fx {
            popupView.transferControlWithdraw(
                {
                    fx {
                        // Expired init-now records are purged first, so only current ones can
                        // block the request below.
                        SettingRepository.deleteInitNowDateOver(System.currentTimeMillis())
                        var initNow = false
                        SettingRepository.selectInitNow().forEach {
                            if (it.initNow) {
                                initNow = true
                            }
                        }
                        // Any remaining init-now record blocks the transfer: the warning is shown
                        // and no authority request is sent.
                        if (initNow) {
                            popupView.warningMessage(template["MSG_COM_STATUS_014"])
                        } else {
                            newSetting()
                            io.engine.client.sendRequestRobotControlAuthority(RobotControlPermissionType2.REQUEST)
                        }
                    }
                }, {
                    fx {
                        SettingRepository.deleteInitNowDateOver(System.currentTimeMillis())
                        var initNow = false
                        SettingRepository.selectInitNow().forEach {
                            if (it.initNow) {
                                initNow = true
                            }
                        }
                        if (initNow) {
                            popupView.warningMessage(template["MSG_COM_STATUS_014"])
                        } else {
                            newSetting()
                            // This callback asks to retrieve authority, whereas the first one only
                            // requests it.
                            io.engine.client.sendRequestRobotControlAuthority(RobotControlPermissionType2.RETRIEVE)
                        }
                    }
                    val systemVariablesIsOpend = systemVariablesView.isOpened.value
                    if (systemVariablesIsOpend) {
                        systemVariablesView.onDock()
                    }

                    val systemVariablePopup = popupView.popups.filterIsInstance<SystemVariablePopup>().firstOrNull()

                    // Only the first open SystemVariablePopup is refreshed; nothing happens when
                    // none is open.
                    systemVariablePopup?.let {
                        it.refreshListView()

                    }
                }, OrderUtils.isWorking()
            )
        }
    }
}
