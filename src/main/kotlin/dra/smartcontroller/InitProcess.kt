/*
 * Runs the boot sequence between the app and the lower robot controller, in three phases. Before
 * connecting, it makes sure the workcell holds one of each required item, creating defaults and
 * renaming existing ones to localized names. Once connected, it takes control authority and resets
 * the packet sequence. After the init packets, it pushes settings, encoder, conveyor, EtherNet/IP
 * and Modbus configuration to the controller. All phases share the `robotInfo.initWorkcellItems`
 * snapshot and the `io.engine` client and workcell manager; `enableInitializePackets` decides
 * whether encoder and conveyor packets are sent at all.
 */
package dra.smartcontroller

import dra.drcf.client.Client
import dra.drcf.client.packet.RobotControlPermissionType2
import dra.dsl.workcell.WorkcellItem
import dra.engine.communicator.ClientManager
import dra.engine.database.jooq.enums.RobotModel
import dra.extenstion.isGranted
import dra.furcation.Furcation
import dra.license.LicenseManager
import dra.logger.Tag
import dra.logger.logger
import kotlinx.coroutines.delay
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
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.furcation.feature
import dra.smartcontroller.view.workcellmanager.items.controller.WorkspaceController
import dra.smartcontroller.view.workcellmanager.items.welding.controller.WeldingController
import java.time.LocalDateTime
import tornadofx.find
import dra.dsl.workcell.Pose
import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.setName
import dra.dsl.workcell.static_.HomePosition
import dra.dsl.workcell.static_.peripherals.vision.SmartVisionCamera
import dra.dsl.workcell.static_.peripherals.weaving.Circular
import dra.dsl.workcell.static_.peripherals.weaving.Trapezoid
import dra.dsl.workcell.static_.peripherals.welding.WeldingMachine
import dra.dsl.workcell.static_.robot.SystemVariables
import dra.dsl.workcell.static_.robot.collaborativeWorkspace.CollaborativeWorkspace
import dra.dsl.workcell.static_.robot.robot.NormalIo
import dra.dsl.workcell.static_.robot.robot.Nudge
import dra.dsl.workcell.static_.robot.robot.SafetyIo
import dra.dsl.workcell.static_.robot.robot.SafetyStopModes
import dra.dsl.workcell.static_.robot.robot.WorldCoordinate
import dra.engine.repository.NormalIoRepository
import dra.logger.Tag.BOOT
import dra.smartcontroller.view.workcellmanager.items.model.NormalIoModel
import dra.smartcontroller.view.workcellmanager.items.model.SafetyIoModel
import dra.smartcontroller.view.workcellmanager.items.model.SafetyStopModesModel
import java.util.UUID
import tornadofx.FX
import tornadofx.get
import dra.drcf.client.packet.GPIOPorts
import dra.dsl.workcell.static_.robot.robot.RobotLimits
import dra.engine.database.jooq.tables.pojos.SafetyIoConfig
import dra.smartcontroller.view.workcellmanager.items.model.SafetyJointAngleModel
import dra.smartcontroller.view.workcellmanager.items.model.SafetyJointSpeedModel
import dra.smartcontroller.view.workcellmanager.items.model.SafetyTcpRobotModel
import dra.dsl.workcell.HasWeldingMachine
import dra.dsl.workcell.UniqueWorkcellItem
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingMachine
import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingMachine
import dra.simulator.SimulatorConfig
import dra.smartcontroller.simulator.AbstractSimulator
import dra.drcf.client.packet.ConveyorDigitalOutput
import dra.drcf.client.packet.ConveyorInfoAdd
import dra.drcf.client.packet.ConveyorTrigger
import dra.drcf.client.packet.SPhaseMode
import dra.dsl.workcell.WorkcellMainCategory
import dra.dsl.workcell.static_.peripherals.conveyor.ConveyorTracker
import dra.dsl.workcell.static_.peripherals.other.ExternalEncoder
import dra.drcf.client.packet.ModbusIoNoType
import dra.engine.database.jooq.tables.pojos.ModbusConfigSignal
import dra.engine.repository.ModbusPredefinedRtuRepository
import dra.engine.repository.ModbusPredefinedTcpRepository
import dra.engine.repository.ModbusRepository
import dra.engine.repository.ModbusRtuRepository
import dra.engine.repository.ModbusTcpRepository
import dra.smartcontroller.view.setup.modbus.DeviceModel
import dra.smartcontroller.view.setup.modbus.ModbusType
import dra.engine.repository.EthernetIpSizeTable
import dra.engine.repository.SafetyChecksumRepository
import dra.smartcontroller.view.Permission
import dra.smartcontroller.view.setup.modbus.ModbusController
import dra.logger.getLogger

object InitProcess {

    /**
     * TornadoFX `find` resolves these controllers when the object is first touched, so the first
     * access to InitProcess must happen after the FX components can be created.
     */
    private val io = find<IoController>()
    private val robotInfo = find<RobotInfoController>()
    private val weldingController = find<WeldingController>()
    private val workspaceController = find<WorkspaceController>()
    /**
     * Starts false, so initConveyorTracker sends no encoder or conveyor packets until something
     * sets it to true; it is checked at call time, not cached.
     */
    var enableInitializePackets = false

    /**
     * Runs once the link to the lower controller is up: it prepares workcell items, flags the
     * client as connected, warns on a missing model or serial, and then takes authority and resets
     * the sequence unless a safety reset is in progress.
     */
    suspend fun beforeInitPacket() {
        // Workcell defaults are created before the connected flag is cleared, so anything reacting
        // to the connection already sees the complete item set.
        initWorkcellItemsBeforeConnect(robotInfo.initWorkcellItems)

        Client.isNotConnected.value = false

        if (ClientManager.robotModel.value == RobotModel.DEFAULT) {
            logger.warn(Tag.BOOT.Initialize, "하위제어기와 연결되었으나, 모델정보를 찾을 수 없습니다.")
        }
        if (LicenseManager.isDummyLicense(ClientManager.robotSerial.value)) {
            logger.warn(Tag.BOOT.Initialize, "하위제어기와 연결되었으나, 모델 시리얼 번호를 찾을 수 없습니다.")
        }

        // During a safety reset the method returns here, so it skips both the authority requests
        // and resetSequence; only the boot-time mark is still recorded.
        if (ClientManager.safetyResetProperty.get()) {
            SmartControllerCommandLine.showBootingTime("하위제어기와 연결")
            return
        }

        if (Furcation.isWindows()) {
            logger.debug(Tag.SYSTEM.Info, "윈도우 TP 제어권 요청 시작")
            // Tries up to eight times with 500 ms between requests, about 4 s at most. Authority
            // is checked before each request, so a grant that arrives after the eighth request is
            // not seen here. The sequence reset below runs whether or not authority was granted.
            for (i in 1..8) {
                if (robotInfo.authority.isGranted) {
                    // 획득하면 반복 정지
                    logger.debug(Tag.SYSTEM.Info, "윈도우 TP 제어권 획득 완료")
                    break
                }
                io.engine.client.sendRequestRobotControlAuthority(RobotControlPermissionType2.RETRIEVE)
                logger.debug(Tag.PACKET.Received, "robotInfo.robotStatus : ${robotInfo.robotStatus}")
                logger.debug(Tag.PACKET.Received, "robotInfo.robotControlPermissionType : ${robotInfo.robotControlPermissionType}")
                delay(500)
            }
        }
        logger.debug(Tag.SYSTEM.Info, "시리얼 넘버 초기화 시작")
        // Resetting the serial sequence after the authority loop means the following traffic
        // starts from a fresh sequence.
        io.engine.client.resetSequence()
        logger.debug(Tag.SYSTEM.Info, "시리얼 넘버 초기화 완료")
        SmartControllerCommandLine.showBootingTime("하위제어기와 연결")
    }

    /**
     * 중복된 Unique WorkcellItem 제거
     * 첫번째 항목을 제외하고 모두 삭제
     */
    suspend fun checkDuplicatedUniqWorkcellItem(items: List<WorkcellItem>) {
        // Keeps the entry at index 0 and removes every later one, so an empty or one-element list
        // changes nothing. The caller must pass items of a single kind, because the list is not
        // filtered here.
        items.forEachIndexed { index, item ->
            if (index != 0) {
                logger.info(Tag.DATABASE.Delete, "Remove Workcell Item ${item.name}")
                io.engine.workCellManager.remove(item)
            }
        }
    }

    /**
     * The first loader step has an empty body and only advances the loader. The second blocks for
     * up to 3 s while it polls for a license response.
     */
    suspend fun init() {
        Loader.initializeFx(Loader.STEP.INIT_CONFIG) {
        }
        Loader.initializeFx(Loader.STEP.INIT_CONFIG_LICENSE) { waitResponseLicense(3) }
    }

    /**
     * Runs after the init packets. It clears the DB init lock, pushes encoder, conveyor, safe-off,
     * monitoring, EtherNet/IP and time settings, and then refreshes the authority value.
     */
    suspend fun afterInitPacket() {
        Loader.nextStep(Loader.STEP.INIT_AFTER_PACKET)
        // The lock is cleared with the client's authentication key before any setting packets go
        // out.
        SettingRepository.deleteInitNow(io.engine.client.auththenticationKey)
        logger.debug(Tag.BOOT.Initialize, "이니셜라이징 락 해제")
        initConveyorTracker()
        // Medical TFT: write the safe off setting to the DB
        if (feature[Feature.medical]) {
            logger.info(Tag.BOOT.Initialize, "의료 TFT Feature가 설정되어 있으므로 updateSafeOff(0, ${setting.autoSafeOffMin})로 DB 업데이트")
            // With the medical feature, the DB safe-off flag is forced to false. The packet sent
            // next still uses `setting.isAutoSafeOff`, so whether it reflects this update depends
            // on how `setting` is loaded.
            SettingRepository.updateSafeOff(false, setting.autoSafeOffMin)
        }
        io.engine.client.sendSetAutoSafeOff(setting.isAutoSafeOff, setting.autoSafeOffMin)
        io.engine.client.sendSetMonitoringVersion(MonitoringVersion.V1)
        initIndustrialEtherNetIP()
        // The read timeout is applied only at this point, so the packets sent earlier in this
        // method still use the client's previous timeout.
        io.engine.client.readTimeout = configuration[SmartController.drcf.readTimeoutMilliseconds].toLong()
        io.engine.client.requestRobotControlMode() // get control mode
        if (Furcation.isWindows()) {
            logger.debug(Tag.BOOT.Initialize, "윈도우 시간 하위로 설정 : " + LocalDateTime.now())
            io.engine.client.sendTime(LocalDateTime.now())
        }
        // When authority is in a retrieve or request state, the property is first set to null and
        // then to the original value again, so it is assigned afresh rather than left as it was.
        if (robotInfo.authority.isRetrieveOrRequest) {
            robotInfo.authority.let { authority ->
                arrayOf(null, authority).forEach { robotInfo.authority = it }
            }
        }
    }

    /**
     * Returns true only when all of these hold: the license is not a dummy, remote control is
     * marked used, its default task id is positive, and one of the eight safety inputs is set to
     * REMOTE_CONTROL_MODE. With a dummy license the view flag is left untouched.
     */
    internal suspend fun openRemoteController(): Boolean {
        if (!LicenseManager.isDummyLicense(ClientManager.robotSerial.value)) {
            val remoteControl = RemoteControl.selectRemoteControl()
            when {
                // The remote control rows are indexed by each meta entry's packetCode, so the row
                // order must match those codes.
                remoteControl[RemoteControlMeta.USE_REMOTE_CONTROL.packetCode].used && remoteControl[RemoteControlMeta.DEFAULT_TASK.packetCode].task > 0 -> {
                    when {
                        getSafetyInputConfiguration(SafetyRepository.safetyIoConfig()).contains(SafetyIoInput.REMOTE_CONTROL_MODE) -> {
                            // Waits 1.5 s before enabling the remote control view and reporting
                            // success.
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
        if (!LicenseManager.isDummyLicense(ClientManager.robotSerial.value)) {
            // skipped while a smart pendant is alive
            if(!robotInfo.isAliveSmartPendant()) {
                val processButton = ProcessButton.selectProcessButton()
                when {
                    processButton[0].used &&
                    processButton [0].task > 0 ->
                    {
                        if (robotInfo.processButtonEnable.value != 0)
                        {
                            // The task is looked up first by its stored numeric id. If that task
                            // exists, the button view is enabled and the setting is sent at once.
                            TaskRepository.get(processButton[0].task.toInt()).let {
                                    pb ->
                                if (pb != null) {
                                    delay(500)
                                    robotInfo.processButtonViewEnabled.set(true)
                                    io.engine.client.sendProcessButtonSetting(true)
                                    return true
                                }// taskfile uuid 를 가져오고 설정정보를 다시 update한다.
                                // If the numeric id has gone stale, the task is looked up by its
                                // UUID and the record is rewritten with that task's current id and
                                // UUID before the button is enabled.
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
                                        // When neither lookup finds a task, the DB record is reset
                                        // with an id of -1 and no UUID and is marked unused. The
                                        // in-memory copy is also cleared, and the method falls
                                        // through to return false.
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


    /**
     * 1. 홈포지션 생성
     * 2. 월드 좌표 이름 변경
     * 3. 시스템 변수 생성
     * 4. Smart Vision Module 이름 변경
     * 5. Nudge 생성
     */
    private suspend fun initWorkcellItemsBeforeConnect(workcellItems: List<WorkcellItem>) {
        // Works only on the `workcellItems` list passed in. Items added below never appear in that
        // list, so every later check in this method sees only the items that existed on entry.
        logger.debug(BOOT.Initialize, "home position check...")

        // When no HomePosition exists, a disabled one with an all-zero pose and a random id is
        // added.
        workcellItems.firstOrNull { workcellItem ->
            workcellItem is HomePosition
        }
                ?: run {
                    logger.debug(BOOT.Initialize, "create default home position")
                    // 홈포지션이 없는 경우에는 아래와 같이 한번 새로 생성해줍니다.
                    val newHomePosition = HomePosition(
                        id = UUID.randomUUID(),
                        name = "HomePosition",
                        enable = false,
                        pose = Pose(0.0, 0.0, 0.0, 0.0, 0.0, 0.0)
                    )
                    io.engine.workCellManager.add(newHomePosition)
                }

        val worldCoordinateItem = workcellItems.firstOrNull { workcellItem ->
            workcellItem is WorldCoordinate
        }
        if (worldCoordinateItem != null) {
            // 기존 아이템이 있으면 이름을 현재 언어의 기본 이름으로 맞춘다.
            if (worldCoordinateItem.name != FX.messages["W_TP_01639_01"]) {
                io.engine.workCellManager.update(worldCoordinateItem.setName(FX.messages["W_TP_01639_01"]))
            }
        } else {
            // create default val
            logger.info(BOOT.Initialize, "create default world coordinate")
            // The default world coordinate uses an all-zero world-to-base offset, given as
            // strings.
            WorldCoordinate(
                worldToBaseCoordinates = PosePoint("0.0", "0.0", "0.0", "0.0", "0.0", "0.0")
            ).apply {
                // 없으면 새로 기본값 세팅한걸로 하나 만들어줍니다.
                io.engine.workCellManager.add(this)
            }
        }

        val systemVariablesItem = workcellItems.firstOrNull { workcellItem ->
            workcellItem is SystemVariables
        }
        if (systemVariablesItem == null) {
            logger.info(BOOT.Initialize, "create default system variable workcell item")
            SystemVariables().apply {
                io.engine.workCellManager.add(this)
            }
        }

        workcellItems.firstOrNull { workcellItem ->
            workcellItem is SmartVisionCamera
        }?.apply {
            // Only the exact old default name is replaced; any other name the user chose is kept.
            if (name == "Smart Vision Camera") {
                io.engine.workCellManager.update(setName("Smart Vision Module"))
            }
        }

        //-- 기존 Nudge 데이터값을 collaborativeWorkspace 에서 설정값을 가져온다.
        val findNudge = workcellItems.firstOrNull { workcellItem ->
            workcellItem is Nudge
        }
        if (findNudge == null) {
            logger.info(BOOT.Initialize, "Create default Nudge")
            // A missing Nudge takes its force and delay from the first enabled
            // CollaborativeWorkspace. Without one, it gets fixed defaults that differ only in
            // input force between H-series and other models.
            val nudge = workcellItems.filter { it is CollaborativeWorkspace && it.enable }
                .map { workcellItem ->
                    (workcellItem as CollaborativeWorkspace).nudge
                }.firstOrNull()
            if (nudge != null) {
                io.engine.workCellManager.add(
                    Nudge(
                        enable = true,
                        inputForce = nudge.inputForce,
                        delayTime = nudge.delayTime
                    )
                )
            } else if (Furcation.isRobotModelH()) {
                io.engine.workCellManager.add(
                    Nudge(
                        enable = true,
                        inputForce = "15.0",
                        delayTime = "2.0"
                    )
                )
            } else {
                io.engine.workCellManager.add(
                    Nudge(
                        enable = true,
                        inputForce = "10.0",
                        delayTime = "2.0"
                    )
                )
            }
        }

        // The reassignment happens in the SafetyIoItemInitializer constructor; the instance is not
        // kept.
        fun reassignIo(safetyIoItem: WorkcellItem) {
            SafetyIoItemInitializer(safetyIoItem)
        }

        val safetyIoItem = workcellItems.firstOrNull { workcellItem ->
            workcellItem is SafetyIo
        }
        if (safetyIoItem != null) {
            if (safetyIoItem.name != FX.messages["W_TP_00694_01"]) {
                io.engine.workCellManager.update(safetyIoItem.setName(FX.messages["W_TP_00694_01"]))
            }
        } else {
            logger.info(BOOT.Initialize, "Create default Safety I/O")
            // A new Safety I/O starts from the model's initial port set plus a fixed speed
            // reduction ratio.
            val safety = SafetyIoModel().safetyIoInitInitialize()
            SafetyIo(safetyIo = safety, speedReductionRatio = 20.0).apply {
                io.engine.workCellManager.add(this)
            }
        }

        val normalIoItem = workcellItems.firstOrNull { workcellItem ->
            workcellItem is NormalIo
        }
        if (normalIoItem != null) {
            if (normalIoItem.name != FX.messages["W_TP_02304_01"]) {
                io.engine.workCellManager.update(normalIoItem.setName(FX.messages["W_TP_02304_01"]))
            }
        } else {
            logger.info(BOOT.Initialize, "Create default Normal I/O")
            val normalIoModel = NormalIoModel().normalIoInitInitialize()
            NormalIo(normalIo = normalIoModel).apply {
                io.engine.workCellManager.add(this)
            }
        }
        // Safety I/O, Normal I/O 가 모두 기존에 있던 경우 포트를 재할당한다.
        if (safetyIoItem != null && normalIoItem != null) {
            reassignIo(safetyIoItem)
        }

        val stopModesItem = workcellItems.firstOrNull { workcellItem ->
            workcellItem is SafetyStopModes
        }
        if (stopModesItem != null) {
            if (stopModesItem.name != FX.messages["W_TP_00696_01"]) {
                io.engine.workCellManager.update(
                    stopModesItem.setName(FX.messages["W_TP_00696_01"])
                )
            }
        } else {
            logger.debug(BOOT.Initialize, "Create default Safety Stop Modes")
            val stopModes = SafetyStopModesModel().safetyStopModesInitInitialize()
            SafetyStopModes(safetyStopModes = stopModes).apply {
                io.engine.workCellManager.add(this)
            }
        }
        if (feature.get(Feature.medical)) {
            val stopModes = SafetyStopModesModel().safetyStopModesInitInitialize()
            SafetyStopModes(safetyStopModes = stopModes).apply {
                io.engine.workCellManager.add(this)
            }
        }

        // The cached I/O configs are read from the repositories after the items above have been
        // ensured.
        robotInfo.globalSafetyIOVal.value = SafetyRepository.safetyIoConfig()
        robotInfo.globalNormalIOVal.value = NormalIoRepository.normalIoConfig()

        val rc = RemoteControl.selectRemoteControl()
        //Remote Control 쿼리하여 초기값 설정해주기
        robotInfo.globalRemoteInputVal.value = listOf()
        // Each list position follows the meta order written here: seven inputs, and four outputs
        // below. A stored port index outside 0..15 becomes NOT_USED.
        robotInfo.globalRemoteInputVal.value = listOf(
            getRemoteControlPortData(rc[RemoteControlMeta.TASK_START.packetCode].port),
            getRemoteControlPortData(rc[RemoteControlMeta.TASK_STOP.packetCode].port),
            getRemoteControlPortData(rc[RemoteControlMeta.TASK_PAUSE.packetCode].port),
            getRemoteControlPortData(rc[RemoteControlMeta.TASK_RESUME.packetCode].port),
            getRemoteControlPortData(rc[RemoteControlMeta.SERVO_ON.packetCode].port),
            getRemoteControlPortData(rc[RemoteControlMeta.POWER_ON.packetCode].port),
            getRemoteControlPortData(rc[RemoteControlMeta.POWER_OFF.packetCode].port)
        )
        robotInfo.globalRemoteOutputVal.value = listOf()
        robotInfo.globalRemoteOutputVal.value = listOf(
            getRemoteControlPortData(rc[RemoteControlMeta.STO_STATUS.packetCode].port),
            getRemoteControlPortData(rc[RemoteControlMeta.SSO_STATUS.packetCode].port),
            getRemoteControlPortData(rc[RemoteControlMeta.EMERGENCY_STOP_STATUS.packetCode].port),
            getRemoteControlPortData(rc[RemoteControlMeta.TASK_OPERATING_STATUS.packetCode].port)
        )

        // 더 이상 사용하지 않는 용접 관련 워크셀 아이템 삭제
        val welding = workcellItems.filter { workcellItem ->
            workcellItem is WeldingMachine
                    || workcellItem is Trapezoid
                    || workcellItem is Circular
        }

        // Every retired welding machine and weaving pattern item in the list is removed, not just
        // the first. The retired welding.WeldingTorch has no class here; the current Torch stays.
        welding.forEach {
            io.engine.workCellManager.remove(it)
        }

        // Marks the boot time for the pre-connect workcell initialisation.
        SmartControllerCommandLine.showBootingTime("하위제어기 연결 전 워크셀 아이템 초기화")
    }

    suspend fun callInitWciAfterConnect() {
        // Uses the same entry snapshot as the pre-connect phase, so items added there are not in
        // this list. The duplicate check called later reads the live item set instead.
        val workcellItems: List<WorkcellItem> = robotInfo.initWorkcellItems
        initWorkcellItemsAfterConnect(workcellItems)
    }

    /**
     * Makes sure RobotLimits exists and has the localized name, removes duplicate unique items,
     * and then initialises the welding machine. These steps run in that order.
     */
    private suspend fun initWorkcellItemsAfterConnect(workcellItems: List<WorkcellItem>) {
        // RobotLimits는 필수
        when (val findRobotLimits = workcellItems.find { it is RobotLimits }) {
            // 값이 없는 경우는 "00 로봇 제한" 생성
            null -> {
                logger.debug(Tag.BOOT.Initialize,
                    "Create default Robot Limits - Model ${ClientManager.robotModel.value}")

                // A missing RobotLimits is built from the three model initialisers for TCP limits,
                // joint speed and joint angle.
                val tcpRobotLimit = SafetyTcpRobotModel().tcpRobotLimitsInitialize()
                val jointSpeed = SafetyJointSpeedModel().jointSpeedInitialize()
                val jointAngle = SafetyJointAngleModel().jointAngleInitialize()

                io.engine.workCellManager.add(
                    RobotLimits(
                        tcpRobotLimit = tcpRobotLimit,
                        jointSpeed = jointSpeed,
                        jointAngle = jointAngle
                    )
                )
            }
            // 값이 있지만 사용자가 이름을 바꾼 경우 "00 로봇 제한"으로 변경
            else -> {
                // Renaming wins over validation: H-series joint angles are validated only when the
                // name already matches, so a renamed item is validated on a later boot.
                if (findRobotLimits.name != FX.messages["W_TP_01754_01"]) {
                    // 사용자가 정의한 Robot Limits 이름을 "00 로봇 제한"으로 변경
                    io.engine.workCellManager.update(
                        findRobotLimits.setName(FX.messages["W_TP_01754_01"]))
                } else if(Furcation.isRobotModelH()) {
                    // H 계열 로봇 모델일 때 관절 각도 검증
                    SafetyJointAngleModel().jointAngleValidate()
                }
            }
        }
        // Runs after a possible RobotLimits add, so the live set it reads already includes that
        // new item.
        checkDuplicatedUniqWorkcellItem()

        // 용접시스템 관련 초기화
        initWeldingMachine(workcellItems)
    }

    /**
     * Returns the eight safety input functions in port order, 1 to 8; an input set to a given
     * function may appear at any of these positions.
     */
    private fun getSafetyInputConfiguration(record: SafetyIoConfig): List<SafetyIoInput> =
        listOf(
            record.inputFunction1, record.inputFunction2,
            record.inputFunction3, record.inputFunction4,
            record.inputFunction5, record.inputFunction6,
            record.inputFunction7, record.inputFunction8,
        )

    /**
     * Maps a 0-based stored port index to a 1-based GPIO port, for example 4 to PORT_05. Any value
     * below 0 or above 15 gives NOT_USED.
     */
    private fun getRemoteControlPortData(value: Int) =
        when(value) {
            0 -> GPIOPorts.PORT_01
            1 -> GPIOPorts.PORT_02
            2 -> GPIOPorts.PORT_03
            3 -> GPIOPorts.PORT_04
            4 -> GPIOPorts.PORT_05
            5 -> GPIOPorts.PORT_06
            6 -> GPIOPorts.PORT_07
            7 -> GPIOPorts.PORT_08
            8 -> GPIOPorts.PORT_09
            9 -> GPIOPorts.PORT_10
            10 -> GPIOPorts.PORT_11
            11 -> GPIOPorts.PORT_12
            12 -> GPIOPorts.PORT_13
            13 -> GPIOPorts.PORT_14
            14 -> GPIOPorts.PORT_15
            15 -> GPIOPorts.PORT_16
            else -> GPIOPorts.NOT_USED
        }

    /**
     * Acts only on the first enabled item implementing HasWeldingMachine. An analog machine, or
     * any other kind, sends nothing; only a digital machine gets its packet.
     */
    internal suspend fun initWeldingMachine(workcellItems: List<WorkcellItem>) {
        val findWeldingMachine = workcellItems.firstOrNull {
            it is HasWeldingMachine && it.enable
        } ?: run {
            // The `return` inside `run` leaves initWeldingMachine itself when no enabled machine
            // exists.
            return
        }

        when (findWeldingMachine) {
            is AnalogWeldingMachine -> return
            is DigitalWeldingMachine -> {
                weldingController.sendDigitalWeldingMachinePacket(findWeldingMachine)
            }
        }
    }

    /**
     * Reads the live item set and keeps the first item of each of seven unique types, removing the
     * rest. Other UniqueWorkcellItem types pass through unchanged.
     */
    internal suspend fun checkDuplicatedUniqWorkcellItem() {

        val workCellManager = io.engine.workCellManager
        val items = workCellManager.all().filter { it is UniqueWorkcellItem }

        // 같은 종류의 고유 항목이 여러 개일 때 중복을 제거
        suspend fun removeDuplicatedItem(duplicatedItems: List<WorkcellItem>) {
            // Order comes from `workCellManager.all()`, so whichever item that call returns first
            // is the one kept.
            duplicatedItems.drop(1).forEach { io.engine.workCellManager.remove(it) }
        }

        val homePosition = items.filterIsInstance<HomePosition>()
        if (homePosition.size > 1) {
            removeDuplicatedItem(homePosition)
        }

        val worldCoordinate = items.filterIsInstance<WorldCoordinate>()
        if (worldCoordinate.size > 1) {
            removeDuplicatedItem(worldCoordinate)
        }

        val nudge = items.filterIsInstance<Nudge>()
        if (nudge.size > 1) {
            removeDuplicatedItem(nudge)
        }

        val safetyIo = items.filterIsInstance<SafetyIo>()
        if (safetyIo.size > 1) {
            removeDuplicatedItem(safetyIo)
        }

        val normalIo = items.filterIsInstance<NormalIo>()
        if (normalIo.size > 1) {
            removeDuplicatedItem(normalIo)
        }

        val safetyStopMode = items.filterIsInstance<SafetyStopModes>()
        if (safetyStopMode.size > 1) {
            removeDuplicatedItem(safetyStopMode)
        }

        val robotLimits = items.filterIsInstance<RobotLimits>()
        if (robotLimits.size > 1) {
            removeDuplicatedItem(robotLimits)
        }
    }

    /**
     * 시뮬레이터 모델과 모델 경로를 설정하는 함수
     */
    fun initSimulatorModel() {
        logger.info(Tag.BOOT.Initialize, "MainAppPreloader.initSimulatorModel()")
        val robotModel = ClientManager.robotModel.value
        logger.info(Tag.BOOT.Initialize, "시뮬레이터 모델 읽기 : $robotModel")

        SimulatorConfig.setSimulatorModel(robotModel.name)
        val path = "${SimulatorConfig.getSimulatorFile()!!}model.json"
        AbstractSimulator.modelPath.value = path
    }

    /**
     * Sends encoder settings for enabled external encoders, and enable or disable packets for
     * conveyor trackers, among the peripheral items of the init snapshot.
     */
    suspend fun initConveyorTracker() {
        // Items are grouped by the main category of the live entry in `workCellManager.map`.
        // Snapshot items missing from the map fall under a null key and are skipped.
        val workCellManagerGroup = robotInfo.initWorkcellItems.groupBy {
            io.engine.workCellManager.map[it]?.category?.mainCategory
        }
        val workCellManagerGroupPeripheral: List<WorkcellItem> = workCellManagerGroup.filter {
            it.key == WorkcellMainCategory.Peripherals
        }.values.firstOrNull() ?: emptyList()
        // Peripherals with an empty name are left out of the encoder pass, though the conveyor
        // pass below does not filter on name.
        val peripheralList = workCellManagerGroupPeripheral.filter { it.name.isNotEmpty() }
        if (peripheralList.isNotEmpty()) {
            for (item in peripheralList) {
                // `and` evaluates both operands. The cast on the next line makes `item` an
                // ExternalEncoder for the code that follows.
                if ((item is ExternalEncoder) and item.enable) {
                    item as ExternalEncoder
                    if (enableInitializePackets) {
                        // A missing S-phase mode is sent as ENCODER_COUNT_CLEAR.
                        val sPhase = item.sPhaseMode ?: SPhaseMode.ENCODER_COUNT_CLEAR
                        val ret = io.engine.client.sendExternalEncoderSetting(
                            channel = item.channel,
                            abPhaseMode = item.abPhaseMode,
                            zPhaseMode = item.zPhaseMode,
                            sPhaseMode = sPhase,
                            inverseMode = item.inverseMode,
                            aPulseCount = item.aPulseCnt.toLong(),
                        )
                        // Polarity is sent only when the controller accepted the encoder setting,
                        // so a rejected setting leaves the polarity unchanged.
                        if (ret) {
                            io.engine.client.sendExternalEncoderPolarity(
                                channel = item.channel,
                                a = item.aPulsePolarity,
                                b = item.bPulsePolarity,
                                z = item.zPulsePolarity,
                                s = item.sPulsePolarity
                            )
                        }
                    }
                }
            }
        }

        // Disabled trackers are actively disabled on the controller by name rather than just
        // skipped, but both cases still require `enableInitializePackets`.
        workCellManagerGroupPeripheral.filter { it is ConveyorTracker }.forEach { item ->
            if (item is ConveyorTracker && enableInitializePackets) {
                if (item.enable) {
                    // The encoder channel serves as both encoder number and trigger channel.
                    // Trigger type and both digital outputs are sent as fixed zeros, and the six
                    // coordinate values are converted to floats in x, y, z, a, b, c order.
                    io.engine.client.sendConveyorEnable(
                        name = item.name,
                        envInfo = ConveyorInfoAdd.EnvInfo(
                            conveyorType = item.conveyorType.packetCode,
                            encoderNum = item.encoderChannel.packetCode,
                            trigger = ConveyorTrigger(
                                channelNum = item.encoderChannel.packetCode,
                                channelType = 0,
                                muteTime = item.triggeringMuteTime.toFloat(),
                            ),
                            digitalOutputs = listOf(
                                ConveyorDigitalOutput(0, 0),
                                ConveyorDigitalOutput(0, 0),
                            )
                        ),
                        coordinate = ConveyorInfoAdd.Coordinate(
                            angular = item.count.toInt(),
                            conveyorCoord = listOf(
                                item.coordinates.x,
                                item.coordinates.y,
                                item.coordinates.z,
                                item.coordinates.a,
                                item.coordinates.b,
                                item.coordinates.c,
                            ).map { it.toFloat() },
                            ref = item.coordinatesItem.packetCode,
                        ),
                        distance = ConveyorInfoAdd.Distance(
                            speed = item.speed.toFloat(),
                            filterSize = item.filter.toLong(),
                            minDist = item.minDistance.toFloat(),
                            watchDist = item.watchWindow.toFloat(),
                            maxDist = item.maxDistance.toFloat(),
                            outDist = item.outDistance.toFloat(),
                        )
                    )
                } else item.name.let { name ->
                    io.engine.client.sendConveyorDisable(name)
                }
            }
        }
    }


    // Reads the Modbus device configurations and their signals, initialises each device
    // and logs the signals that failed to initialise.
    suspend fun initModbusRepository() {
        // Each of the four config sources yields devices. For every device, its single signals are
        // sent first and its multiple-output signals after them.
        val modbusTcpConfigs = ModbusTcpRepository.modbusConfigs()
        val modbusRtuConfigs = ModbusRtuRepository.modbusConfigs()
        val modbusPredefinedTcpConfigs = ModbusPredefinedTcpRepository.modbusConfigs()
        val modbusPredefinedRtuConfigs = ModbusPredefinedRtuRepository.modbusConfigs()

        val signalConfigs = ModbusRepository.selectModbusConfigSignalList()
        // Signals are split by type: the two MULTIPLE output types take the multi path and all
        // other types take the single path.
        val signals = signalConfigs.filter { it.type != ModbusIoNoType.MULTIPLE_DIGITAL_OUTPUT && it.type != ModbusIoNoType.MULTIPLE_REGISTER_OUTPUT }
        val multiSignals = signalConfigs.filter { it.type == ModbusIoNoType.MULTIPLE_DIGITAL_OUTPUT || it.type == ModbusIoNoType.MULTIPLE_REGISTER_OUTPUT }


        val initFailedList = ArrayList<String>()

        // TCP devices are described by IP and port; the RTU loops below use the serial parameters
        // instead.
        modbusTcpConfigs.forEach { mc ->
            val modbusModel = DeviceModel(
                device = mc.ip,
                port = mc.port,
                type = ModbusType.TCP,
            )

            val singleSignals = signals.filter { it.modbusConfigId == mc.id }
            val multipleSignals = multiSignals.filter { it.modbusConfigId == mc.id }

            initFailedList.addAll(initModbusSignals(modbusModel, singleSignals))
            initFailedList.addAll(initModbusSignals(modbusModel, multipleSignals, signalConfigs))


        }

        modbusRtuConfigs.forEach { mrc ->
            val modbusModel = DeviceModel(
                device = mrc.serialPort,
                baudRate = mrc.baudRate,
                parityBit = mrc.parityBit,
                dataBit = mrc.dataBit,
                stopBit = mrc.stopBit,
                type = ModbusType.RTU,
            )

            val singleSignals = signals.filter { it.modbusConfigId == mrc.id }
            val multipleSignals = multiSignals.filter { it.modbusConfigId == mrc.id }

            initFailedList.addAll(initModbusSignals(modbusModel, singleSignals))
            initFailedList.addAll(initModbusSignals(modbusModel, multipleSignals, signalConfigs))
        }

        modbusPredefinedTcpConfigs.forEach { mpc ->
            val modbusModel = DeviceModel(
                device = mpc.ip,
                port = mpc.port,
                type = ModbusType.TCP
            )

            val singleSignals = signals.filter { it.modbusConfigId == mpc.id }
            val multipleSignals = multiSignals.filter { it.modbusConfigId == mpc.id }

            initFailedList.addAll(initModbusSignals(modbusModel, singleSignals))
            initFailedList.addAll(initModbusSignals(modbusModel, multipleSignals, signalConfigs))

        }

        modbusPredefinedRtuConfigs.forEach { mpr ->
            val modbusModel = DeviceModel(
                device = mpr.serialPort,
                baudRate = mpr.baudRate,
                parityBit = mpr.parityBit,
                dataBit = mpr.dataBit,
                stopBit = mpr.stopBit,
                type = ModbusType.RTU
            )

            val singleSignals = signals.filter { it.modbusConfigId == mpr.id }
            val multipleSignals = multiSignals.filter { it.modbusConfigId == mpr.id }

            initFailedList.addAll(initModbusSignals(modbusModel, singleSignals))
            initFailedList.addAll(initModbusSignals(modbusModel, multipleSignals, signalConfigs))

        }

        // Logged at error level even when the list is empty, so it appears on every run.
        logger.error(Tag.BOOT.Initialize, "Init Failed Modbus List = $initFailedList")
    }

    //Modbus 신호 정보를 로봇에 전송
    private suspend fun initModbusSignals(
        deviceModel: DeviceModel,
        signals:List<ModbusConfigSignal>,
        signalConfigs:List<ModbusConfigSignal>? = null,
    ): List<String>{
        // Sends one add packet per signal through a new ModbusController and returns the names of
        // the signals whose send failed.
        val controller = ModbusController()
        val sendFailedList = arrayListOf<String>()
        //ADD SIGNAL
        for(signal in signals){
            // A null `signalConfigs` selects the single add; otherwise each signal is sent as a
            // multi add.
            val result:Boolean = if(signalConfigs == null){
                 controller.sendAdd(
                    device = deviceModel,
                    signal = signal
                )
            }					else{
                // The count is the number of configs whose `modbusConfigId` equals this signal's
                // id. For example, three configs pointing at signal id 7 give a count of 3.
                val count:Short = signalConfigs.filter {it.modbusConfigId == signal.id}.size.toShort()
                 controller.sendAddMulti(
                    device = deviceModel,
                    signal = signal,
                    count = count
                )
            }

            if(!result) {
                sendFailedList.add(signal.name)
                // A failed send is recorded and the loop moves on, so later signals are still sent
                // and every failed name is returned.
                continue
            }
        }
        return sendFailedList
    }
    //산업용 이더넷 설정을 로봇에 전송
    internal suspend fun initIndustrialEtherNetIP(){
        // Sends the stored run mode and network settings. A missing EtherNet/IP address falls back
        // to a fixed default, and missing PROFINET fields are sent as empty strings.
        val data = EthernetIpSizeTable.selectEthernetIpSize()
        // The value is narrowed through Int to Short, so anything outside the Short range wraps;
        // for example, 70000 becomes 4464.
        val setValue: Short = data.run { value.toInt().toShort() }
        io.engine.client.sendSetIndustrialEthernetIp(
            runMode = setValue,
            etherNetIPAddress = data.ethernetipaddr ?: "192.168.137.100",
            profiNetIPAddress= data.profinetipaddr ?:"",
            profiNetDeviceName = data.profinetdevicename?: "",
            profiNetIPSubmask = data.profinetsubnetmask?: "",
            profiNetIPGateway = data.profinetgateway?: ""
        )
    }

    //작업환경에 대한 체크섬을 초기화
    private suspend fun initWorkspaceChecksum() {
        logger.info(BOOT.Initialize, "initWorkspaceChecksum() start")
        // Workspace history is created under the SUPERVISOR permission name only when none exists,
        // so an existing history is never overwritten here.
        val history = io.engine.workCellManager.workspaceItemHistory()
        if(history.isEmpty())
            io.engine.workCellManager.initWorkspaceItemHistory(Permission.SUPERVISOR.name)
        logger.info(BOOT.Initialize, "initWorkspaceChecksum() end")
    }
    //안전관련 설정들에 대한 체크섬을 초기화
    private suspend fun initSafetyChecksumHistory() {
        logger.info(BOOT.Initialize, "initSafetyChecksumHistory() start")
        val robotModel =   ClientManager.robotModel.value
        // The general, position and speed histories depend on the robot model; stop, I/O and
        // workcell histories do not. Afterwards every stop-history sequence number is logged.
        SafetyChecksumRepository.initSafetyGeneralHistory(robotModel = robotModel, permission = Permission.SUPERVISOR.name)
        SafetyChecksumRepository.initSafetyPositionHistory(robotModel = robotModel, permission = Permission.SUPERVISOR.name)
        SafetyChecksumRepository.initSafetySpeedHistory(robotModel = robotModel, permission = Permission.SUPERVISOR.name)
        SafetyChecksumRepository.initSafetyStopHistory(permission = Permission.SUPERVISOR.name)
        SafetyChecksumRepository.initSafetyIoHistory(permission = Permission.SUPERVISOR.name)
        SafetyChecksumRepository.initSafetyWorkcellItemHistory(permission = Permission.SUPERVISOR.name)
        SafetyChecksumRepository.safetyStopHistory().forEach {cfg ->
            logger.info(BOOT.Initialize, "safetyStopHistory it.seq:${cfg.seq}")
        }
        logger.info(BOOT.Initialize, "initSafetyChecksumHistory() end")

    }


    /**
     * Polls `responseLicense` every 500 ms for `second * 2` rounds and returns true at the first
     * non-blank value. With 3, that means six polls, about 3 s; a response on the third poll logs
     * 1.5 s. A value of zero or less skips polling and returns false at once.
     */
    suspend fun waitResponseLicense(second: Int) :Boolean {
        val badPeriod = 500 //msec

        // 500msec 간격으로 대기. second초 간 응답없으면 제한된 기능으로 초기화 진행
        repeat(second * 2) {
            // 500msec 대기뒤 라이선스 응답 값 확인. 응답값이 있으면 정상 진행
            delay(badPeriod.toLong())

            val response = robotInfo.responseLicense.value
            if (response.isNotBlank()) {
                getLogger().info(Tag.BOOT.Initialize, "${(it + 1) * badPeriod / 1000.0} 초 후에 도착한 라이선스 응답 : ${robotInfo.responseLicense.value}")
                return true
            }
        }
        getLogger().error(Tag.BOOT.Initialize, "${second} 초의 대기시간 동안 라이선스에 대한 응답이 없습니다. 제한된 기능으로 초기화 진행됩니다.")

        return false
    }

}
