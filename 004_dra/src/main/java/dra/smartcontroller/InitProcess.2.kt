package dra.smartcontroller

import dra.drcf.client.packet.MonitoringVersion
import dra.drcf.client.packet.RemoteControlMeta
import dra.drcf.client.packet.SafetyIoInput
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.engine.repository.ProcessButton
import dra.engine.repository.RemoteControl
import dra.engine.repository.SafetyRepository
import dra.engine.repository.SettingRepository
import dra.engine.repository.TaskRepository
import dra.engine.setting
import dra.extenstion.isRetrieveOrRequest
import dra.furcation.Feature
import dra.furcation.Furcation
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.furcation.feature
import dra.license.LicenseManager
import dra.logger.Tag
import dra.logger.logger
import dra.smartcontroller.view.workcellmanager.items.controller.WorkspaceController
import dra.smartcontroller.view.workcellmanager.items.welding.controller.WeldingController
import dra.engine.communicator.ClientManager
import java.time.LocalDateTime
import kotlinx.coroutines.delay
import tornadofx.find

// Sequences robot startup: packet initialization, remote controller and smart pendant modes,
// and the follow-up settings.
object InitProcess {

    private val io = find<IoController>()
    private val robotInfo = find<RobotInfoController>()
    private val weldingController = find<WeldingController>()
    private val workspaceController = find<WorkspaceController>()
    var enableInitializePackets = false

    suspend fun beforeInitPacket() {
        Loader.initializeFx(Loader.STEP.INIT_BEFORE_PACKET) {
        }
    }

    suspend fun init() {
        Loader.initializeFx(Loader.STEP.INIT_CONFIG) {
        }
    }

    suspend fun afterInitPacket() {
        Loader.nextStep(Loader.STEP.INIT_AFTER_PACKET)
        // Clears the init-now entry keyed by this client's authentication key, which releases the
        // initializing lock, as the next log line states.
        SettingRepository.deleteInitNow(io.engine.client.auththenticationKey)
        logger.debug(Tag.BOOT.Initialize, "이니셜라이징 락 해제")
        initConveyorTracker()
        // Medical TFT: write the safe off setting to the DB
        if (feature[Feature.medical]) {
            logger.info(Tag.BOOT.Initialize, "의료 TFT Feature가 설정되어 있으므로 updateSafeOff(0, ${setting.autoSafeOffMin})로 DB 업데이트")
            // The DB write happens before the auto safe-off setting is sent below, so both are
            // done at this point in startup.
            SettingRepository.updateSafeOff(false, setting.autoSafeOffMin)
        }
        io.engine.client.sendSetAutoSafeOff(setting.isAutoSafeOff, setting.autoSafeOffMin)
        io.engine.client.sendSetMonitoringVersion(MonitoringVersion.V1)
        // The configured value is in milliseconds; the client takes it as a Long.
        io.engine.client.readTimeout = configuration[SmartController.drcf.readTimeoutMilliseconds].toLong()
        io.engine.client.requestRobotControlMode() // get control mode
        if (Furcation.isWindows) {
            logger.debug(Tag.BOOT.Initialize, "윈도우 시간 하위로 설정 : " + LocalDateTime.now())
            // Only on Windows is the robot sent this host's local time.
            io.engine.client.sendTime(LocalDateTime.now())
        }
        // A retrieve or request authority value is wrapped as [null, authority], keeping the old
        // value as the second element.
        if (robotInfo.authority.isRetrieveOrRequest()) {
            robotInfo.authority.let { authority ->
                robotInfo.authority = arrayOf(null, authority)
            }
        }
    }

    internal suspend fun openRemoteController(): Boolean {
        // With a dummy license for the robot serial, nothing is checked and the result is false.
        if (!LicenseManager.isDummyLicense(ClientManager.robotSerial.value)) {
            val remoteControl = RemoteControl.selectRemoteControl()
            when {
                // Remote control opens only when it is marked used and has a default task above 0.
                remoteControl[RemoteControlMeta.USE_REMOTE_CONTROL.packetCode].used && remoteControl[RemoteControlMeta.DEFAULT_TASK.packetCode].task > 0 -> {
                    when {
                        // The safety I/O config must include REMOTE_CONTROL_MODE; without it the
                        // view flag is left as it was and false is returned.
                        getSafetyInputConfiguration(SafetyRepository.safetyIoConfig()).contains(SafetyIoInput.REMOTE_CONTROL_MODE) -> {
                            delay(1500)
                            robotInfo.remoteControlViewEnabled.set(true)
                            return true
                        }
                        else -> {
                            logger.debug(Tag.BOOT.Initialize, "Remote Control needs any safety Input signal ports...(REMOTE_CONTROL_MODE, REMOTE_EMERGENCY_STOP)")
                        }

                    }
                }
                else -> {
                    // remote control is not in use: hide its view
                    robotInfo.remoteControlViewEnabled.set(false)
                }
            }
        }
        return false
    }

    // smart pendant process button
    internal suspend fun openSmartPendantMode(): Boolean {
        // With a dummy license, or while a smart pendant is alive, this returns false.
        if (!LicenseManager.isDummyLicense(ClientManager.robotSerial.value)) {
            // skipped while a smart pendant is alive
            if(!robotInfo.isAliveSmartPendant()) {
                // Only the first process button entry is considered.
                val processButton = ProcessButton.selectProcessButton()
                when {
                    processButton[0].used &&
                    processButton [0].task > 0 ->
                    {
                        if (robotInfo.processButtonEnable.value != 0)
                        {
                            // The task is looked up by numeric id first; a hit enables the button
                            // at once.
                            TaskRepository.get(processButton[0].task.toInt()).let {
                                    pb ->
                                if (pb != null) {
                                    delay(500)
                                    robotInfo.processButtonViewEnabled.set(true)
                                    io.engine.client.sendProcessButtonSetting(true)
                                    return true
                                }// taskfile uuid 를 가져오고 설정정보를 다시 update한다.
                                // Fallback lookup by UUID; on a hit the stored id and UUID are
                                // rewritten so the id lookup matches next time.
                                TaskRepository.get(processButton[0].taskUuid).let { t ->
                                    if (t != null) {
                                        ProcessButton.updateProcessButtonTaskData(
                                            processButton[0].id,
                                            t.run { id.toInt() },
                                            t.uuid
                                        )
                                        delay(500)
                                        robotInfo.processButtonViewEnabled.set(true)
                                        io.engine.client.sendProcessButtonSetting(true)
                                        return true
                                    } else {
                                        // Neither id nor UUID resolves: the task is reset to -1
                                        // with no UUID and the button is stored as unused.
                                        ProcessButton.updateProcessButton(
                                            processButton[0].id,
                                            Pair(-1, null),
                                            false
                                        )// 존재하지 않는 파일에 대해서는 disable시킨다.
                                        processButton[0].used = false
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false
    }

}
