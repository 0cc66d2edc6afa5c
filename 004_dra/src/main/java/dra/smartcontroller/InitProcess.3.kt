package dra.smartcontroller

import dra.drcf.client.packet.RemoteControlMeta
import dra.dsl.workcell.Pose
import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.setName
import dra.dsl.workcell.static_.HomePosition
import dra.dsl.workcell.static_.peripherals.vision.SmartVisionCamera
import dra.dsl.workcell.static_.peripherals.weaving.Circular
import dra.dsl.workcell.static_.peripherals.weaving.Trapezoid
import dra.dsl.workcell.static_.peripherals.welding.WeldingMachine
import dra.dsl.workcell.static_.peripherals.welding.WeldingTorch
import dra.dsl.workcell.static_.robot.SystemVariables
import dra.dsl.workcell.static_.robot.collaborativeWorkspace.CollaborativeWorkspace
import dra.dsl.workcell.static_.robot.robot.NormalIo
import dra.dsl.workcell.static_.robot.robot.Nudge
import dra.dsl.workcell.static_.robot.robot.SafetyIo
import dra.dsl.workcell.static_.robot.robot.SafetyStopModes
import dra.dsl.workcell.static_.robot.robot.WorldCoordinate
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.engine.repository.NormalIoRepository
import dra.engine.repository.RemoteControl
import dra.engine.repository.SafetyRepository
import dra.furcation.Feature
import dra.furcation.Furcation
import dra.furcation.feature
import dra.logger.Tag.BOOT
import dra.logger.logger
import dra.smartcontroller.view.workcellmanager.items.model.NormalIoModel
import dra.smartcontroller.view.workcellmanager.items.model.SafetyIoModel
import dra.smartcontroller.view.workcellmanager.items.model.SafetyStopModesModel
import java.util.UUID
import tornadofx.FX
import tornadofx.find
import tornadofx.get

/**
 * find() resolves both controllers once, the first time this object is used.
 */
internal object InitProcess {
    private val io: IoController = find()
    private val robotInfo: RobotInfoController = find()

    /**
     * 1. 홈포지션 생성
     * 2. 월드 좌표 이름 변경
     * 3. 시스템 변수 생성
     * 4. Smart Vision Module 이름 변경
     * 5. Nudge 생성
     */
    private suspend fun initWorkcellItemsBeforeConnect(workcellItems: List<WorkcellItem>) {
        logger.debug(BOOT.Initialize, "home position check...")

        // Presence is checked only against the list passed in, so a new HomePosition is added only
        // when none is in it; it starts disabled with all joints at zero.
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
                        joint = Pose(0.0, 0.0, 0.0, 0.0, 0.0, 0.0)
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
            // All six pose values are the string "0.0".
            WorldCoordinate(
                posePoint = PosePoint("0.0", "0.0", "0.0", "0.0", "0.0", "0.0")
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
            // Only the exact old default name is replaced; any other name the user gave is kept.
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
            // Only an enabled CollaborativeWorkspace counts, and the first one in list order
            // supplies the old nudge force and delay.
            val nudge = workcellItems.filter { it is CollaborativeWorkspace && it.enable }
                .map { workcellItem ->
                    (workcellItem as CollaborativeWorkspace).nudge
                }.firstOrNull()
            if (nudge != null) {
                io.engine.workCellManager.add(
                    Nudge(
                        inputForce = nudge.inputForce,
                        delayTime = nudge.delayTime
                    )
                )
            } else if (Furcation.isRobotModelH) {
                io.engine.workCellManager.add(
                    Nudge(
                        inputForce = "15.0",
                        delayTime = "2.0"
                    )
                )
            } else {
                io.engine.workCellManager.add(
                    Nudge(
                        inputForce = "10.0",
                        delayTime = "2.0"
                    )
                )
            }
        }

        fun reassignIo(safetyIoItem: WorkcellItem) {
            io.engine.workCellManager.reassignIO(safetyIoItem)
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
            val safety = SafetyIoModel().safetyIoInitInitialize()
            // A new Safety I/O starts with a speed limit of 20.0.
            SafetyIo(safetyIoModel = safety, speedLimit = 20.0).apply {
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
            NormalIo(normalIoModel = normalIoModel).apply {
                io.engine.workCellManager.add(this)
            }
        }
        // Safety I/O, Normal I/O 가 모두 기존에 있던 경우 포트를 재할당한다.
        if (safetyIoItem != null && normalIoItem != null) {
            // Ports are reassigned only when both Safety I/O and Normal I/O were already in the
            // passed list; a freshly created item of either kind skips this step.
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
        // This runs whether or not a SafetyStopModes item existed or was just created above.
        if (feature.get(Feature.medical)) {
            val stopModes = SafetyStopModesModel().safetyStopModesInitInitialize()
            SafetyStopModes(safetyStopModes = stopModes).apply {
                io.engine.workCellManager.add(this)
            }
        }

        // These globals are read after the I/O items above have been added or renamed.
        robotInfo.globalSafetyIOVal.value = SafetyRepository.safetyIoConfig()
        robotInfo.globalNormalIOVal.value = NormalIoRepository.normalIoConfig()

        val rc = RemoteControl.selectRemoteControl()
        //Remote Control 쿼리하여 초기값 설정해주기
        robotInfo.globalRemoteInputVal.value = listOf()
        // Entries stay in this fixed order: start, stop, pause, resume, servo on, power on, power
        // off.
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
        // Entries stay in this fixed order: STO, SSO, emergency stop, task operating.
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
                    || workcellItem is WeldingTorch
        }

        // Every welding machine, weaving pattern and torch item in the list is removed, not just
        // the first.
        welding.forEach {
            io.engine.workCellManager.remove(it)
        }

        // The label reads as the step before the lower-level controller connects; it only tags the
        // timing output.
        SmartControllerCommandLine.showBootingTime("하위제어기 연결 전 워크셀 아이템 초기화")
    }
}
