/*
 * Setup screen with two actions: a factory reset and a system log wipe. Reset first checks the
 * work cell for a vision camera. If one exists and vision is licensed, it refreshes the camera IP
 * over UDP, connects to Ervs if needed, checks the robot version and deletes all camera jobs
 * before it shows the factory reset popup. Any failure on that path shows a message and returns
 * without the popup.
 */
package dra.smartcontroller.view.setup

import dra.common.template
import dra.common.view.PopupView
import dra.dsl.workcell.static_.peripherals.vision.SmartVisionCamera
import dra.engine.IoController
import dra.engine.database.ctx
import dra.engine.database.jooq.Tables
import dra.ervs.client.Ervs
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.smartcontroller.SocketUDPClient
import dra.smartcontroller.view.LicenseController
import dra.smartcontroller.view.factoryResetPopup
import javafx.scene.Parent
import javafx.scene.control.Button
import tornadofx.action

class SetupFactoryResetView: BaseView() {

    override val root: Parent by fxml("/fxml/setup/SetupFactoryResetView.fxml")

    // DI
    private val io : IoController by inject()
    private val license: LicenseController by inject()
    private val popupView: PopupView by inject()

    // framework
    private val cancel: Button by fxid()
    private val confirm: Button by fxid()

    // local
    private val reset: Button by fxid()
    private val logReset: Button by fxid()


    /**
     * The framework cancel and confirm buttons are disabled once, at construction, and nothing
     * here enables them again.
     */
    init {
        cancel.isDisable = true
        confirm.isDisable = true

        reset.touchArm()
        reset.actionFx {
            // This takes the first work-cell item that is a SmartVisionCamera, or null if there is
            // none. With no camera, the reset goes straight to the popup.
            val smartVisionCamera: SmartVisionCamera? = io.engine.workCellManager.all().firstOrNull { x -> x is SmartVisionCamera } as? SmartVisionCamera

            // delete vision jobs when a licensed camera is present
            if (smartVisionCamera != null && license.enableVision.value) {

                // update ip address
                SocketUDPClient.requestIpAddress()
                // If the IP request timed out, no connection is attempted.
                if (SocketUDPClient.svmIpSerachingTimeout.value) {
                    popupView.errorMessage(template["MSG_SETUP_VAL_032"])
                    return@actionFx
                }

                // ervs connect
                if (!Ervs.isConnected()) {
                    Ervs.connect(
                        SocketUDPClient.svmIpAddress,
                        configuration[SmartController.vision.port]
                    )
                }

                // Checked again because connect may leave Ervs disconnected; this reports the same
                // message as the IP timeout.
                if (!Ervs.isConnected()) {
                    // still not connected
                    popupView.errorMessage(template["MSG_SETUP_VAL_032"])
                    return@actionFx
                } else {
                    // check license - only robot
                    val version = Ervs.getCustomVersion().component2() ?: "-"
                    val versionCheck = io.engine.client.robotVersionCheck(version).second
                    // Only an explicit false blocks the reset, so a null result still lets job
                    // deletion go ahead. The Ervs connection is closed before returning.
                    if(versionCheck == false && license.enableVision.value) {
                        Ervs.disconnect()
                        popupView.warningMessage(template["MSG_COM_VAL_059"])
                        return@actionFx
                    }

                    // execute all jobs delete
                    Ervs.deleteAllJobs()
                }
            }

            // This is reached when there is no licensed camera or when the jobs were deleted.
            popupView.factoryResetPopup()
        }

        logReset.touchArm()
        logReset.action {
            fx {
                val retValue = popupView.logClearPopup()

                // SYSTEM_LOG is truncated and the toast shown only when the popup returns true.
                if(retValue) {
                    ctx.truncate(Tables.SYSTEM_LOG).execute()
                    popupView.toast(template["MSG_COM_RESULT_003"])
                }
            }
        }
    }
}
