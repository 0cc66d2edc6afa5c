/*
 * Shows a popup that asks the user to cancel or confirm a factory reset and reports the result as
 * a Boolean on the given channel. Confirming first checks the host platform. When a
 * SmartVisionCamera is in the work cell and vision is licensed, it then finds the vision device
 * over UDP, connects through Ervs, checks its version and deletes all its jobs. Any failed check
 * sends false, shows a message and stops before any data changes. Otherwise it wipes and migrates
 * the database, resets permissions and flange settings, resets the home screen, sends true and
 * powers off the interface board.
 */
package dra.smartcontroller.view.setup

import dra.common.template
import dra.common.view.PopupView
import dra.drcf.client.packet.PowerManageTarget
import dra.drcf.client.packet.PowerManageType
import dra.dsl.workcell.static_.peripherals.vision.SmartVisionCamera
import dra.engine.IoController
import dra.engine.database.cleanDatabase
import dra.engine.database.migrateDatabase
import dra.ervs.client.Ervs
import dra.furcation.Furcation
import dra.furcation.SmartController.vision
import dra.furcation.configuration
import dra.fx.actionFx
import dra.fx.enable
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import dra.smartcontroller.SocketUDPClient
import dra.smartcontroller.controller.RobotPermissionController
import dra.smartcontroller.view.LicenseController
import dra.smartcontroller.view.home.HomeController
import javafx.scene.Parent
import javafx.scene.control.Button
import kotlinx.coroutines.channels.SendChannel

/**
 * The caller reads this channel for the outcome: false on cancel or on any aborted reset, true
 * only after every reset step has run.
 */
class FactoryResetPopup(val channel: SendChannel<Boolean>) : BaseFragment() {
    override val root: Parent by fxml("/fxml/setup/SetupFactoryResetPopupView.fxml")
    private val io: IoController by inject()
    private val license: LicenseController by inject()
    private val popupView: PopupView by inject()
    private val homeController: HomeController by inject()
    private val robotPermissionController: RobotPermissionController by inject()

    private val btnCancel: Button by fxid()
    private val btnFactoryReset: Button by fxid()

    init {
        btnCancel.apply {
            touchArm()
            actionFx {
                channel.send(false)
            }
        }

        btnFactoryReset.apply {
            touchArm()
            actionFx {
                // Only supported on Linux, Windows or macOS
                if (!Furcation.isLnxOrWinOrMac()) {
                    channel.send(false)
                    popupView.warningMessage(template.get("MSG_SETUP_VAL_028"))
                    return@actionFx
                }

                // Vision Model
                val smartVisionCamera = io.engine.workCellManager.all().firstOrNull { it is SmartVisionCamera } as? SmartVisionCamera
                // 에러는 나와도 무시하지만, vision 장치가 있으면서, Sain Key 활성화 & 연결이 안되면 종료한다.
                if (smartVisionCamera != null && license.enableVision.value) {
                    SocketUDPClient.requestIpAddress()
                    // requestIpAddress is expected to set both the timeout flag read here and the
                    // svmIpAddress used on the next connect.
                    if (SocketUDPClient.svmIpSerachingTimeout.value) {
                        channel.send(false)
                        popupView.errorMessage(template.get("MSG_SETUP_VAL_032"))
                        return@actionFx
                    }

                    // Connects only when no connection exists; the check after it catches a
                    // connect that failed.
                    if (!Ervs.isConnected()) Ervs.connect(SocketUDPClient.svmIpAddress, configuration[vision.port])
                    if (!Ervs.isConnected()) {
                        channel.send(false)
                        popupView.errorMessage(template.get("MSG_SETUP_VAL_032"))
                        return@actionFx
                    }

                    // 전송전 버전 체크 필요
                    val version = Ervs.getCustomVersion().component2() ?: "-"
                    // Only the second element of the returned pair decides; a missing vision
                    // version is passed on as "-".
                    val versionCheck = io.engine.client.robotVersionCheck(version).second
                    if(!versionCheck && license.enableVision.value){
                        Ervs.disconnect()
                        channel.send(false)
                        popupView.warningMessage(template.get("MSG_COM_VAL_059"))
                        return@actionFx
                    }

                    // This runs only after every vision check has passed, so a failed check leaves
                    // the device's jobs in place.
                    Ervs.deleteAllJobs()
                }

                // Cancel is disabled once destructive steps begin, so the channel cannot be sent
                // false partway through.
                btnCancel.enable(false)

                // Order matters: the database is emptied first, then migrated to rebuild its
                // schema; the settings held in memory are then read from its reset row.
                cleanDatabase()
                migrateDatabase()
                robotPermissionController.newSetting()

                // New SetupFlangeModel and SetupFlangeView instances are created for each call
                // here rather than injected.
                SetupFlangeModel().resetConnectorSetting()
                SetupFlangeModel().resetSaftySetting()
                SetupFlangeView().sendFlangeOutputALL()

                // The camera is added whenever vision is licensed, whether or not one was in the
                // work cell before the reset.
                if (license.enableVision.value) io.engine.workCellManager.add(SmartVisionCamera())

                homeController.reset()

                channel.send(true)
                popupView.infoMessage(template.get("MSG_SETUP_VAL_027"))

                // The interface board is powered off last, after the success result and message.
                io.engine.client.sendPowerControl(PowerManageTarget.INTERFACE_BOARD, PowerManageType.POWER_OFF)
            }
        }
    }
}
