/*
 * Decides, on the FX thread, whether the emergency-stop safety I/O view may open, and keeps
 * safetyIOViewPreprocessing true while it does. In multi-user mode with an operator logged in, a
 * prompt must first accept one of the master, supervisor or teaching-engineer passwords. After
 * that, or straight away otherwise, the setup password is asked for only when passwordLock is on.
 * Passing every required prompt sets emergencyStopSafetyIOViewEnabled; any refused prompt instead
 * clears robotStatus and asks the engine client for the device state again.
 */
package dra.smartcontroller.view

import dra.common.template
import dra.engine.permissionPasswords
import dra.engine.setting
import dra.fx.fx
import tornadofx.get

internal class ShowEmergencyStopSafetyIOAction(private val mainView: MainView) : () -> Unit {
    override fun invoke() {
        fx {
            mainView.robotInfo.safetyIOViewPreprocessing.value = true
            if (mainView.multiUserController.isMultiUserModeEnable() && PermissionStatus.currentPermission.value == Permission.OPERATOR) {
                // first throws NoSuchElementException if permissionPasswords lacks any of the
                // three types, and that would skip the flag reset at the end.
                if (mainView.popupView.confirmPasswordOkAddTitle(mainView.messages["W_TP_01922_01"],
                        listOf(permissionPasswords.first { it.type == Permission.MASTER.name }.password,
                            permissionPasswords.first { it.type == Permission.SUPERVISOR.name }.password,
                            permissionPasswords.first { it.type == Permission.TEACHING_ENGINEER.name }.password),
                        true)) {
                    if (!mainView.setupController.passwordLock.value) {
                        mainView.robotInfo.emergencyStopSafetyIOViewEnabled.value = true
                    } else {
                        if (mainView.popupView.confirmPasswordOkAddTitle(template["MSG_SETUP_VAL_046"],
                                mutableListOf(setting.password), false)) {
                            mainView.robotInfo.emergencyStopSafetyIOViewEnabled.value = true
                        } else {
                            fx {
                                mainView.robotInfo.robotStatus.value = null
                                mainView.io.engine.client.sendRequestDeviceState()
                            }
                        }
                    }
                } else {
                    fx {
                        mainView.robotInfo.robotStatus.value = null
                        mainView.io.engine.client.sendRequestDeviceState()
                    }
                }
            } else {
                // Outside multi-user mode, or for any permission but OPERATOR, only the setup
                // password lock applies.
                if (mainView.setupController.passwordLock.value) {
                    if (mainView.popupView.confirmPasswordOkAddTitle(template["MSG_SETUP_VAL_046"],
                            mutableListOf(setting.password), false)) {
                        mainView.robotInfo.emergencyStopSafetyIOViewEnabled.value = true
                    } else {
                        fx {
                            mainView.robotInfo.robotStatus.value = null
                            mainView.io.engine.client.sendRequestDeviceState()
                        }
                    }
                } else {
                    mainView.robotInfo.emergencyStopSafetyIOViewEnabled.value = true
                }
            }
            // Reached after every branch; an exception thrown above leaves the flag true.
            mainView.robotInfo.safetyIOViewPreprocessing.value = false
        }
    }
}
