/*
 * Handles the three phases of robot control permission: being granted it, being asked to hand it
 * over, and having it taken back. permissionGranted marks this client as holder and runs
 * grantedInit. It then adjusts safety mode and the visible view for the current main sub-view, and
 * syncs workcell items, the process button task, remote control settings, flange settings and user
 * coordinates. permissionRequest stops any jog or homing motion, then replies GRANT or REFUSED
 * from the user's popup answer. permissionRetrieve closes popups, autosaves the open task, reloads
 * settings and syncs the process button runner before clearing the permission flags. The methods
 * share state through robotInfo properties (robotControlPermissionDRSC,
 * robotControlPermissionDRSCRes, processButtonViewEnabled) and the ProcessButtonTaskRunner
 * singleton.
 */
package dra.smartcontroller.controller

import dra.common.template
import dra.common.view.PopupView
import dra.drcf.client.packet.ExecuteType
import dra.drcf.client.packet.ProgramExecStatusType
import dra.drcf.client.packet.RobotControlPermissionType2
import dra.drcf.client.packet.RobotExecModeType
import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetySubState
import dra.dsl.workcell.Pose
import dra.dsl.workcell.static_.HomePosition
import dra.dsl.workcell.static_.robot.robot.UserCoordinate
import dra.engine.IoController
import dra.engine.Order
import dra.engine.communicator.RobotInfoController
import dra.engine.database.ctx
import dra.engine.database.jooq.Tables
import dra.engine.database.jooq.tables.pojos.ProcessButtonTable
import dra.engine.repository.NormalIoRepository
import dra.engine.repository.ProcessButton
import dra.engine.repository.SafetyRepository
import dra.engine.repository.SettingRepository
import dra.engine.repository.TaskRepository
import dra.engine.setting
import dra.furcation.Furcation
import dra.furcation.GlobalState
import dra.furcation.GlobalStateType
import dra.fx.fx
import dra.keyboard.KeyboardInstance
import dra.logger.Tag
import dra.logger.logger
import dra.smartcontroller.permissionPacketForWorkcellItems
import dra.smartcontroller.simulator.PlayMode
import dra.smartcontroller.simulator.ProcessButtonTaskRunner
import dra.smartcontroller.simulator.TaskBuilderRunner
import dra.smartcontroller.simulator.TaskWriterRunner
import dra.smartcontroller.view.ButtonController
import dra.smartcontroller.view.FlowController
import dra.smartcontroller.view.MainView
import dra.smartcontroller.view.NewRemoteTaskPopup
import dra.smartcontroller.view.RemoteTaskPopup
import dra.smartcontroller.view.UiController
import dra.smartcontroller.view.closeCoboSolPopup
import dra.smartcontroller.view.closeDigitalWeldingControlPopup
import dra.smartcontroller.view.closeWeldingControlPopup
import dra.smartcontroller.view.home.PlayerView
import dra.smartcontroller.view.jog.JogController
import dra.smartcontroller.view.jog.JogView
import dra.smartcontroller.view.jog.controllers.HeartBeatTransition
import dra.smartcontroller.view.setup.ProcessButtonController
import dra.smartcontroller.view.status.StatusSoftwareRecoveryRobotView
import dra.smartcontroller.view.task.SavedTaskFileSet
import dra.smartcontroller.view.task.TaskBuilderEditController
import dra.smartcontroller.view.task.TaskSimulatorRobotInfoController
import dra.smartcontroller.view.task.TaskWriterEditController
import dra.smartcontroller.view.task.taskBuilder.TaskBuilderEditView
import dra.smartcontroller.view.task.taskWriter.TaskWriterEditView
import dra.smartcontroller.view.workcellmanager.items.SystemVariablesView

import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty

import kotlinx.coroutines.delay

import tornadofx.Controller

/**
 *
 * 1. 로봇 권한 획득
 * 2. 로봇 권한 이전
 * 3. 로봇 권한 회수
 *
 */
class RobotPermissionController : Controller() {
    /**
     * Collaborators are resolved lazily through TornadoFX inject(), so each is the single instance
     * of this controller's scope and is shared with the views that inject it.
     */
    private val robotInfo: RobotInfoController by inject()
    private val tbController: TaskBuilderEditController by inject()
    private val twController: TaskWriterEditController by inject()
    private val heartBeatTransition: HeartBeatTransition by inject()
    internal val popupView: PopupView by inject()
    private val jogController: JogController by inject()
    private val flowController: FlowController by inject()
    private val io: IoController by inject()
    private val ui: UiController by inject()
    private val buttonController: ButtonController by inject()
    private val taskController: ProcessButtonController by inject()
    private val taskSimulatorRobotInfoController: TaskSimulatorRobotInfoController by inject()
    private val systemVariablesView: SystemVariablesView by inject()

    /**
     * Holds the task loaded for the process button; setProcessButtonTask fills it, and its id is
     * then used to load the task definition.
     */
    val task = SimpleObjectProperty<SavedTaskFileSet>()

    /**
     * Closes both the analog and the digital welding control popups; the grant branches call this
     * before the current view changes or loses control.
     */
    private fun closeWeldingControlPopups() {
        popupView.closeWeldingControlPopup()
        popupView.closeDigitalWeldingControlPopup()
    }

    /**
     * Sends the ENTER request only when the reported mode differs; for example, if safetyModeInfo
     * already reads MANUAL, setSafetyMode(MANUAL) sends nothing.
     */
    private suspend fun setSafetyMode(mode: SafetyModeType) {
        if(robotInfo.safetyModeInfo.value != mode) {
            io.engine.client.sendSetSafetyMode(mode, SafetySubState.ENTER)
        }
    }

    /**
     * 권한 허가 시 실행
     */
    suspend fun permissionGranted() {
        logger.info(Tag.SYSTEM.Info, "Permission Granted...")
        // The broadcast text is the ordinal of Order.PERMISSION_REQ, then '#', then the client's
        // authentication key.
        io.engine.client.sendMessagingAll("${Order.PERMISSION_REQ.ordinal}#${io.engine.client.auththenticationKey}")
        // "1" marks this client as the permission holder; permissionRetrieve resets it to an empty
        // string.
        robotInfo.robotControlPermissionDRSC.value = "1"
        // grantedInit runs before the per-view handling, so robotStatus has already been reset to
        // INITIAL and the 500 ms wait has passed when the branches below run.
        grantedInit()
        // The reaction depends on the class of the view currently on top of the main sub-view
        // stack.
        when(ui.mainSubViewHeadClass.value) {
            // 플레이어 화면은 홈 화면으로 바꿈
            PlayerView::class -> {
                closeWeldingControlPopups()
                io.engine.client.sendSetSafetyMode(SafetyModeType.MANUAL, SafetySubState.ENTER)
                // The player view is replaced by the home view before run mode is switched to
                // REAL.
                ui.replaceMainSub(MainView.genHomeView())
                io.engine.client.sendRunModeWait(RobotExecModeType.REAL)
            }
            JogView::class -> {
                io.engine.client.sendSetSafetyMode(SafetyModeType.MANUAL, SafetySubState.ENTER)
                robotInfo.grantedIsReal.value = ""
                // The value is cleared first and then set, so a change event fires even when it
                // already held "JOG"; a JavaFX property notifies only when the new value differs.
                robotInfo.grantedIsReal.value = "JOG"
            }
            TaskBuilderEditView::class -> {
                closeWeldingControlPopups()
                io.engine.client.sendSetSafetyMode(SafetyModeType.MANUAL, SafetySubState.ENTER)
                // While the builder runner is running, the view is left on its current tab; only
                // an idle editor is switched to its command tab.
                if(TaskBuilderRunner.isRunning.value) {}
                else MainView.genTaskBuilderEditView().selectCommandTabByGrant()
                io.engine.client.sendRunModeWait(RobotExecModeType.REAL)
            }
            TaskWriterEditView::class -> {
                closeWeldingControlPopups()
                io.engine.client.sendSetSafetyMode(SafetyModeType.MANUAL, SafetySubState.ENTER)
                if(TaskWriterRunner.isRunning.value) {}
                else MainView.genTaskWriterEditView().selectCommandTabByGrant()
                io.engine.client.sendRunModeWait(RobotExecModeType.REAL)
            }
            // In the recovery view, an active remote control or smart pendant sets the matching
            // view flag and returns at once, skipping all the later sync steps; otherwise the
            // recovery view is popped.
            StatusSoftwareRecoveryRobotView::class -> {
                if(flowController.isAliveRemoteControl.value) {
                    robotInfo.remoteControlViewEnabled.value = true
                    return
                } else if(robotInfo.isAliveSmartPendant) {
                    robotInfo.processButtonViewEnabled.value = true
                    return
                } else ui.popMainSub()
            }
            else -> {
                io.engine.client.sendRunModeWait(RobotExecModeType.REAL)
                // MANUAL is forced here only when the process button view is not active, so
                // process button mode keeps its current safety mode.
                if(!robotInfo.processButtonViewEnabled.value) {
                    io.engine.client.sendSetSafetyMode(SafetyModeType.MANUAL, SafetySubState.ENTER)
                }
            }
        }
        // The workcell item permission packet is sent only when no response is pending, process
        // button mode is off, and neither a software nor an arm update is under way.
        if(robotInfo.robotControlPermissionDRSCRes.value == "" && !robotInfo.processButtonViewEnabled.value && !GlobalState.isState(GlobalStateType.UPDATE) && !GlobalState.isState(GlobalStateType.ARM_UPDATE) && robotInfo.robotStatus.value != RobotState.UPDATE) {
            permissionPacketForWorkcellItems()
        }

        // Cleared after the check so that the next grant evaluates the condition afresh.
        robotInfo.robotControlPermissionDRSCRes.value = ""

        MainView.genWorkcellManagerView().dataInit()

        if (robotInfo.processButtonViewEnabled.value) {
            processButtonGranted()
        }
        // For remote control, the setting is sent while in MANUAL mode and AUTO is entered
        // afterwards; setSafetyMode skips either request when the robot already reports that mode.
        if(robotInfo.remoteControlViewEnabled.value) {
            setSafetyMode(SafetyModeType.MANUAL)
            // A null viewIOFlange counts as not true, so it selects RemoteTaskPopup; only an
            // explicit true selects NewRemoteTaskPopup.
            if (MainView.viewIOFlange.value != true) {
                find<RemoteTaskPopup>().let { remoteTaskPopup ->
                    remoteTaskPopup.sendRemoteControlSetting()
                    RemoteTaskPopup().onDock()
                }
            }else{
                find<NewRemoteTaskPopup>().let { remoteTaskPopup ->
                    remoteTaskPopup.sendRemoteControlSetting()
                    NewRemoteTaskPopup().onDock()
                }

            }
            setSafetyMode(SafetyModeType.AUTO)
        }
        // When the program is neither playing nor on hold, the process button runner is moved to
        // its stopped state.
        if(!robotInfo.isProgramExecStatusPlayOrHold) {
            ProcessButtonTaskRunner.changeStopState()
        }
        Furcation.setSoftKeyboard(setting.isLinuxSoftKeyboard, setting.isWindowsSoftKeyboard)

        // The transfer-approved toast appears only when toasts are enabled on the button
        // controller.
        if(buttonController.enableToast.value) {
            popupView.toast(template.get("MSG_TRANSFER_APPROVED"))
        }

        updateCustomHomePosition()

        (robotInfo.deviceOperation.value.second as RobotInfoController.DeviceOperationVo).let {
            // Copies the robot's reported flange configuration into row ID 1 of FLANGE_SETTING;
            // the cast to DeviceOperationVo throws ClassCastException if the pair holds another
            // type.
            ctx.update(Tables.FLANGE_SETTING)
                .set(Tables.FLANGE_SETTING.DIGITALOUTPUTTYPEY1, when(it.ioArmFlangeDigitalOutputBJTTypeX1) {
                    // A BJT type of 1 stores 1; any other value stores 0.
                    1 -> 1
                    else -> 0
                }).set(Tables.FLANGE_SETTING.SELECTFUNCTIONY2, when(it.ioArmFlangeAnalogInputX1Pin) {
                    // Analog pin 1 maps to 3; any other value maps to 2.
                    1 -> 3
                    else -> 2
                }).set(Tables.FLANGE_SETTING.SUPPLYVOLTAGEY3, when(it.ioArmFlangeAnalogInputX1VoltageType) {
                    // Voltage type 1 maps to 5 and 2 maps to 6; anything else, including 0, maps
                    // to 4.
                    1 -> 5
                    2 -> 6
                    else -> 4
                }).set(Tables.FLANGE_SETTING.DIGITALOUTPUTTYPEX1, when(it.ioArmFlangeDigitalOutputBJTTypeX2) {
                    1 -> 1
                    else -> 0
                }).set(Tables.FLANGE_SETTING.SELECTFUNCTIONX2, when(it.ioArmFlangeAnalogInputX2Pin) {
                    1 -> 3
                    else -> 2
                }).set(Tables.FLANGE_SETTING.SUPPLYVOLTAGEX3, when(it.ioArmFlangeAnalogInputX1VoltageType) {
                    1 -> 5
                    2 -> 6
                    else -> 4
                }).where(Tables.FLANGE_SETTING.ID.eq(1)).execute()
        }

        // In process button mode the method ends here, so user coordinates are not re-synced.
        if(robotInfo.processButtonViewEnabled.value) {
            logger.info(Tag.SYSTEM.Info, "Permission Granted End")
            return
        }

        // User Coordinate 권한 획득 시 동기화 되게끔 처리
        io.engine.client.deleteUserCoordinate(1)

        // The filter keeps only enabled UserCoordinate items, which is why the unchecked cast to
        // List<UserCoordinate> holds for the filtered result.
        val ux: List<UserCoordinate> =
            io.engine.workCellManager.all().filter {
                it is UserCoordinate && it.enable
            } as List<UserCoordinate>

        // Each coordinate is re-sent with its reference packet code, its pose as a float list, and
        // its own coordinate id.
        ux.forEach {
            io.engine.client.addUserCoordinate(
                it.reference.packetCode,
                it.userCoordinate.taskPoseFloatList(),
                it.coordinateId
            )
        }
        logger.info(Tag.SYSTEM.Info, "UserCoordinate sync")
        logger.info(Tag.SYSTEM.Info, "Permission Granted End")
    }

    /**
     * 권한 이전 요청 처리
     */
    suspend fun permissionRequest() {
        // Closes any open transfer popups before motion is stopped and the user is asked again.
        popupView.closeTransferControlPopups()

        // Any motion is stopped before the transfer question appears: a jog in the jog view, or
        // homing when the robot reports HOMMING.
        if(ui.mainSubViewHeadClass.value == JogView::class) {
            logger.info(Tag.UI.Common, "Stop jog motion(safetyJogStop).")
            safetyJogStop()
        }else if(robotInfo.robotStatus.value == RobotState.HOMMING){
            logger.info(Tag.UI.Common, "Stop homming motion.")
            // If an enabled HomePosition exists, the user-home move is stopped; otherwise the
            // standard homing stop is sent. The heartbeat transition is stopped in both cases.
            val homePosition: HomePosition? = io.engine.workCellManager.all().firstOrNull { it is HomePosition } as? HomePosition
            if (homePosition != null && homePosition.enable==true) {
                heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
                io.engine.client.sendUserHomeInformationSafety(ExecuteType.STOP)
            }else{
                heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
                io.engine.client.sendSetRobotHoming(ExecuteType.STOP)
            }

        }

        // The popup's boolean answer selects the reply: true sends GRANT and false sends REFUSED.
        if(popupView.transferControlRequest()){ io.engine.client.sendRequestRobotControlAuthority(RobotControlPermissionType2.GRANT) }
        else{ io.engine.client.sendRequestRobotControlAuthority(RobotControlPermissionType2.REFUSED) }
    }

    /**
     * 권한 회수 시 실행
     */
    suspend fun permissionRetrieve() {
        popupView.closeTransferControlPopups()
        robotInfo.emergencyStopSafetyIOViewEnabled.value = false
        // Setting null and then EMERGENCY_STOP again makes listeners fire even though the state
        // has not changed.
        if (robotInfo.robotStatus.value == RobotState.EMERGENCY_STOP){
            robotInfo.robotStatus.value = null
            robotInfo.robotStatus.value = RobotState.EMERGENCY_STOP
        }
        popupView.closeOkPopups()
        popupView.closeCoboSolPopup()
        // The open editor is saved before the keyboard is hidden and the settings are reloaded.
        permissionTaskAutoSave()
        KeyboardInstance.hideKeyboard()
        // Closes only the popup family that matches the current stop state; other states close
        // nothing here.
        when (robotInfo.robotStatus.value) {
            RobotState.SAFETY_STOP,
            RobotState.SAFETY_STOP_CRITICAL -> {
                popupView.closeSafetyStopPopups()
            }
            RobotState.SAFE_OFF,
            RobotState.SAFE_OFF_CRITICAL -> {
                popupView.closeSafetyStopEmergencyPopups()
            }
            else -> {}
        }

        fx {
            // newSetting is run inside the fx block instead of directly on the coroutine.
            newSetting()
        }
        if(robotInfo.processButtonViewEnabled.value) {
            processButtonRetrieve()
        }
        // The permission flags are cleared only after this one-second delay, so for that second
        // other code still sees this client as the holder.
        delay(1_000)

        robotInfo.robotControlPermissionDRSC.value = ""
        robotInfo.robotControlPermissionDRSCRes.value = ""
    }

    /**
     * 권한 회수 시 RealTime Task 설정 저장
     */
    private suspend fun permissionTaskAutoSave() {
        // Saves the definition of whichever task editor is open and records its UUID in
        // openedTask; when the task came from a DRL import, the imported file tree is deleted
        // recursively.
        when (ui.mainSubViewHeadClass.value) {
            TaskBuilderEditView::class -> {
                MainView.genTaskBuilderEditView().controller.saveDefinition()
                robotInfo.openedTask.value = MainView.genTaskBuilderEditView().controller.taskUUID.value
                if(tbController.isDrlImport.value && tbController.drlImportFile != null) {
                    tbController.drlImportFile.value.deleteRecursively()
                }
            }
            TaskWriterEditView::class -> {
                MainView.genTaskWriterEditView().controller.saveDefinition()
                robotInfo.openedTask.value = MainView.genTaskWriterEditView().controller.taskUUID.value
                if(twController.isDrlImport.value && twController.drlImportFile.value != null) {
                    twController.drlImportFile.value.deleteRecursively()
                }
            }
            else -> {}
        }
    }


    /**
     * 안전한 조그 정지, StopOK(safetyJogStop), StopSlow(safetyMoveStopSlow)
     */
    private suspend fun safetyJogStop() {
        // The jog target comes from the selected tab id; any id other than "tabTask" or "tabJoint"
        // throws UnsupportedOperationException, which propagates out of permissionRequest before
        // the transfer popup is shown.
        val jogTargetType = (when(jogController.jogSubTag.value.id) {
            "tabTask" -> jogController.jogTaskToggle.value
            "tabJoint" -> jogController.jogJointToggle.value
            else -> throw java.lang.UnsupportedOperationException("Undefined Condition")
        })
        jogController.currentTab.value?.let {
            when(it) {
                // A JOG tab is stopped by sending a basic jog with speed 0; a MOVE tab uses the
                // slow move stop.
                JogView.Type.JOG -> io.engine.client.sendSafetyBasicJog(jogTargetType, jogController.jogTaskGroup.value, 0f) // 정지 - 0
                JogView.Type.MOVE -> io.engine.client.sendSafetyMoveStopSlow() // 조깅 정지
                else -> {}
            }
        }
    }

    /**
     * 권한 획득 시 초기화
     */
    private suspend fun grantedInit() {
        popupView.closeTransferControlPopups()
        // The sequence reset is skipped while the robot reports UPDATE.
        if(robotInfo.robotStatus.value != RobotState.UPDATE) {
            io.engine.client.resetSequence()
        }
        /* 부팅 후에만 */
        if(robotInfo.isAfterBoot.value) {
            // The safety and normal IO configuration is reloaded from the repositories only when
            // isAfterBoot is set.
            robotInfo.globalSafetyIOVal.value = SafetyRepository.safetyIoConfig()
            robotInfo.globalNormalIOVal.value = NormalIoRepository.normalIoConfig()
        }
        /* Stop Safety, Safe Off 팝업을 해제 */
        popupView.closeSafetyStopPopups()
        popupView.closeSafetyStopEmergencyPopups()
        // Status is reset to INITIAL before the device state is requested again.
        robotInfo.robotStatus.value = RobotState.INITIAL
        io.engine.client.sendRequestDeviceState()
        /* Safe Off 상태에서 프로그램이 실행 중이면 Stop Slow */
        if(robotInfo.robotStatus.value == RobotState.SAFE_OFF && robotInfo.programExecStatus.value.status != ProgramExecStatusType.NONE.packetCode) {
            io.engine.client.sendSafetyProgramStopSlow()
            ui.mainSubView.value?.onSafeOff()
        }
        if(robotInfo.winIsBackDrive.value) {
            // With back-drive active, the system variables alert is shown for the reported device
            // operation.
            fx { systemVariablesView.showAlert(robotInfo.deviceOperation.value.second) }
        }
        // Every grant waits 500 ms here before permissionGranted continues with its per-view
        // handling.
        delay(500)
    }

    /**
     * 프로그램 실행 상태에 맞춰 Process Button Task Runner 상태 동기화
     */
    suspend fun setProcessButtonTaskRunner(data: ProcessButtonTable) {
        // Status codes 0 and 2 stop a running runner and unregister its listeners; 1 resumes
        // RUNNING with start time, pause time and cycle count restored from the stored row; 3
        // enters PAUSE. A null status falls through to the log branch.
        when (robotInfo.programExecStatus.value?.status?.toInt()) {
            0 -> {
                if (ProcessButtonTaskRunner.isRunning.value) {
                    ProcessButtonTaskRunner.playMode.value = PlayMode.READY
                    ProcessButtonTaskRunner.stopProgram()
                    ProcessButtonTaskRunner.unRegisterListeners()
                }
            }
            1 -> {
                ProcessButtonTaskRunner.playMode.value = PlayMode.RUNNING
                ProcessButtonTaskRunner.startTime = data.taskStartTime
                ProcessButtonTaskRunner.pauseTime = data.taskPauseTime
                ProcessButtonTaskRunner.cycleCount.set(data.taskRunningCount)
                ProcessButtonTaskRunner.registerListeners()
            }
            2 -> {
                if (ProcessButtonTaskRunner.isRunning.value) {
                    ProcessButtonTaskRunner.playMode.value = PlayMode.READY
                    ProcessButtonTaskRunner.stopProgram()
                    ProcessButtonTaskRunner.unRegisterListeners()
                }
            }
            3 -> {
                ProcessButtonTaskRunner.playMode.value = PlayMode.PAUSE
                ProcessButtonTaskRunner.changeProcessbuttonPauseState()
                ProcessButtonTaskRunner.registerListeners()
            }
            else -> {
                logger.info(
                    Tag.TASK.Status,
                    "robotInfo.programExecStatus?.value? -> null : ${robotInfo.programExecStatus.value}"
                )
            }
        }
    }

    /**
     * Process Button(Task ID -> Task) 권한 획득시 저장된 Task 불러오기
     */
    suspend fun setProcessButtonTask(data: ProcessButtonTable) {
        // The stored task id is converted to Int for the lookup; if no task is found, an error
        // popup is shown and nothing is loaded.
        val task = TaskRepository.get(data.task.toInt())
        if (task == null) {
            popupView.errorMessage(template.get("MSG_PROG_VAL_091"))
        } else {
            // Wraps the repository record in property objects so that views can bind to the loaded
            // task.
            this.task.set(SavedTaskFileSet(
                SimpleObjectProperty(task.id), SimpleStringProperty(task.name),
                task.type,
                task.updatedAt,
                task.workCellItemIds,
                SimpleObjectProperty(task.uuid)
            ))
            // The definition is loaded by the wrapped id, its instance is refreshed, and then the
            // simulator's workcell items are rebuilt from it.
            taskController.loadDefinition(this.task.value.id.value)
            taskController.definition.value.refreshInstance()
            taskSimulatorRobotInfoController.refreshWorkcellItems(taskController.definition.value)
        }

    }


    /**
     * Process Button(real) -> permission Granted
     */
    suspend fun processButtonGranted() {
        // Only the first stored row is used; a null or empty result, or a task id of 0 or less,
        // logs "task is null." and returns without loading anything.
        val dbData = ProcessButton.selectProcessButton()

        if(dbData.isNullOrEmpty()) {
            logger.info(
                Tag.TASK.Status,
                "task is null."
            )
            return
        } else if (dbData!![0].task <= 0) {
            logger.info(
                Tag.TASK.Status,
                "task is null."
            )
            return
        }
        setProcessButtonTask(dbData!![0])

        // The runner is synced only while the process button view is enabled; after a grant,
        // permissionGranted calls this method only in that case.
        if(robotInfo.processButtonViewEnabled.value) {
            setProcessButtonTaskRunner(dbData!![0])

        }

    }


    /**
     * Process Button(real) -> permission Retrieve
     */
    private suspend fun processButtonRetrieve() {
        // On retrieval, only playMode is adjusted: 1 to RUNNING, 3 to PAUSE, and 0 or 2 to READY
        // if the runner is running.
        when (robotInfo.programExecStatus.value?.status?.toInt()) {
            1 -> {
                ProcessButtonTaskRunner.playMode.value = PlayMode.RUNNING

            }
            3 -> {
                ProcessButtonTaskRunner.playMode.value = PlayMode.PAUSE

            }
            2 -> {
                if (ProcessButtonTaskRunner.isRunning.value) {
                    ProcessButtonTaskRunner.playMode.value = PlayMode.READY
                }
            }
            0 -> {
                if (ProcessButtonTaskRunner.isRunning.value) {
                    ProcessButtonTaskRunner.playMode.value = PlayMode.READY
                }
            }
            else -> {
                logger.info(
                    Tag.TASK.Status,
                    "robotInfo.programExecStatus?.value? -> null : ${robotInfo.programExecStatus.value}"
                )
            }
        }
        // Listeners are unregistered whatever the status, including the null-status branch.
        ProcessButtonTaskRunner.unRegisterListeners()
    }

    /**
     * 저장된 설정을 전역 설정에 반영 (also after a factory reset, FactoryResetPopup)
     */
    internal fun newSetting() {
        // Each field is copied from the stored settings row into the global setting object; the
        // soft keyboard flags copied here are the ones permissionGranted passes to
        // Furcation.setSoftKeyboard.
        val value = SettingRepository.get()
        setting.id = value.id
        setting.country = value.country
        setting.language = value.language
        setting.zoneId = value.zoneId
        setting.dateType = value.dateType
        setting.timeType = value.timeType
        setting.unitType = value.unitType
        setting.password = value.password
        setting.isAutoSafeOff = value.isAutoSafeOff
        setting.autoSafeOffMin = value.autoSafeOffMin
        setting.isAutoScreenSaver = value.isAutoScreenSaver
        setting.autoScreenSaverMin = value.autoScreenSaverMin
        setting.isMultiUserMode = value.isMultiUserMode
        setting.isLinuxSoftKeyboard = value.isLinuxSoftKeyboard
        setting.isWindowsSoftKeyboard = value.isWindowsSoftKeyboard
    }

    /**
     * 커스텀 홈 포지션 정보 업데이트
     */
    suspend fun updateCustomHomePosition() {
        // 로봇에서 커스텀 홈 정보를 가져와서 갱신함
        val resp = io.engine.client.callRequestCustomHomePosition()
        // Returns early when the robot gives no response or no joint pose.
        val reformToJointPose = resp?.reformToJointPose() ?: return
        // Only the first six joint values are used to build the pose.
        val newHomePoseEng = Pose(reformToJointPose[0], reformToJointPose[1], reformToJointPose[2], reformToJointPose[3], reformToJointPose[4], reformToJointPose[5])
        val defaultHome = Pose(0.0, 0.0, 0.0, 0.0, 0.0, 0.0)

        // first throws NoSuchElementException if the workcell holds no HomePosition.
        val member = io.engine.workCellManager.all().first{ it is HomePosition }
        val home = member as HomePosition

        // An unchanged pose writes nothing to the workcell manager.
        if(home.pose == newHomePoseEng) return

        // The replacement is enabled only when the pose differs from all zeros; for example,
        // (0,0,0,0,0,0) gives false and (0,0,90,0,90,0) gives true.
        val homeMod = HomePosition(member.id, member.name, newHomePoseEng != defaultHome, newHomePoseEng)
        io.engine.workCellManager.update(homeMod)
    }
}
