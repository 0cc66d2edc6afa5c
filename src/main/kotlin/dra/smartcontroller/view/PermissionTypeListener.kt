/*
 * Handles changes of the robot control permission type after boot. The previous value is recorded
 * in robotInfo.oldAuthority, and each new value is sent to the matching robotPermissionController
 * step or toast. The work runs in an fx block that first waits on robotInfo.grantedLock, which the
 * GRANTED branch itself holds while it runs.
 */
package dra.smartcontroller.view

import dra.common.template
import dra.drcf.client.packet.RobotControlPermissionType
import dra.engine.repository.TaskRepository
import dra.extenstion.isRefused
import dra.extenstion.isRequest
import dra.fx.fx
import dra.logger.Tag
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue
import kotlinx.coroutines.delay

internal class PermissionTypeListener(private val view: MainView) : ChangeListener<RobotControlPermissionType> {

    override fun changed(
        observable: ObservableValue<out RobotControlPermissionType>?,
        oldValue: RobotControlPermissionType?,
        newValue: RobotControlPermissionType?
    ) {
        view.logger.info(Tag.UI.Common, "Robot permission type is changed. old = ${oldValue?.name}, new = ${newValue?.name}")

        // The old value is stored even before boot, so the GRANTED branch can tell whether the
        // change came from REQUEST.
        if (oldValue != null) {
            view.robotInfo.oldAuthority = oldValue
        }

        // Null values, and any change before isAfterBoot is set, stop here after logging.
        if (newValue == null || !view.robotInfo.isAfterBoot.value) {
            return
        }


        fx {
            // 권한 부여 처리가 끝날 때까지 최대 10초 대기
            for (i in 1..10) {
                if (view.robotInfo.grantedLock.value) {
                    view.logger.warn(Tag.SYSTEM.Environment, "Permission grant is not finished")
                    delay(1000L)
                }
            }

            when (newValue) {
                RobotControlPermissionType.REQUEST -> {
                    view.robotPermissionController.permissionRequest()
                }
                RobotControlPermissionType.GRANTED -> {
                    view.robotInfo.grantedLock.value = true

                    // A change from REQUEST to GRANTED skips permissionGranted; any other previous
                    // authority triggers it.
                    if (!view.robotInfo.oldAuthority.isRequest) {
                        view.robotPermissionController.permissionGranted()
                    }

                    // If the current task id no longer resolves in TaskRepository, the home
                    // controller is reset.
                    if (view.homeController.taskId.value != null) {
                        TaskRepository.get(view.homeController.taskId.value!!)
                            ?: view.homeController.reset()
                    }

                    view.robotInfo.grantedLock.value = false
                }
                RobotControlPermissionType.RETRIEVE -> {
                    // A RETRIEVE that comes straight from REFUSED does not call
                    // permissionRetrieve.
                    if (!oldValue.isRefused) {
                        view.robotPermissionController.permissionRetrieve()
                    }
                }
                RobotControlPermissionType.REFUSED -> {
                    if (view.buttonController.enableToast.value) {
                        view.popupView.toast(template["MSG_TRANSFER_REJECTED"])
                    }

                    view.logger.error(Tag.SYSTEM.Info, "RobotControlPermissionType.RETRIEVE 찍음.")

                    // After a refusal, the stored authority is set to RETRIEVE.
                    view.robotInfo.authority = RobotControlPermissionType.RETRIEVE
                }
                else -> {}
            }
        }
    }
}
