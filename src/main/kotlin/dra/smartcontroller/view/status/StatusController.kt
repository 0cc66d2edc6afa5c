/*
 * Backs the robot status and recovery screen. Its suspend methods send servo, digital-output,
 * brake, run-mode and safety-mode commands through io.engine.client. softwareRecoveryInit fills
 * the joint-limit strings and the per-model packaging pose, and should run before
 * softwarePackStart so that packagingPose holds values for the connected model. Jog button input
 * passes through queue, current and previous, and is throttled by operate.
 * softwareRecoverySpeedRatioProperty scales both jog and pack/unpack speeds, and jointToggle picks
 * the joint that jog commands move.
 */
package dra.smartcontroller.view.status

import dra.drcf.client.packet.BackDriveTarget
import dra.drcf.client.packet.CockpitEscapeType
import dra.drcf.client.packet.CoordinateType
import dra.drcf.client.packet.DigitalOutputDivision
import dra.drcf.client.packet.IoPosition
import dra.drcf.client.packet.IoType
import dra.drcf.client.packet.JogTargetType
import dra.drcf.client.packet.MoveSyncType
import dra.drcf.client.packet.PacketValues
import dra.drcf.client.packet.RobotExecModeType
import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetySubState
import dra.drcf.client.packet.ServoOnType
import dra.drcf.client.packet.StateOnOff
import dra.dsl.workcell.IsToolShape
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellMainCategory
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyZone
import dra.engine.IoController
import dra.engine.communicator.ClientManager
import dra.engine.communicator.RobotInfoController
import dra.engine.communicator.motion.MotionController
import dra.engine.communicator.motion.MoveJ
import dra.engine.database.jooq.enums.PoseType
import dra.engine.database.jooq.enums.RobotModel
import dra.engine.repository.SafetyRepository
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.fx.fx
import dra.fx.launchFx
import dra.logger.Tag
import dra.logger.logger
import dra.simulator.Simulator.MouseMode
import dra.smartcontroller.simulator.setRobotWorkspaceZone
import dra.smartcontroller.simulator.showWayNotice
import dra.smartcontroller.simulator.StatusSimulator
import dra.smartcontroller.view.TaskInfoController
import dra.smartcontroller.view.jog.JogTransition
import dra.smartcontroller.view.jog.NoneWorkcellItem
import dra.smartcontroller.view.jog.controllers.HeartBeatTransition

import java.time.Duration

import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleDoubleProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty

import kotlinx.coroutines.time.delay

import tornadofx.Controller
import tornadofx.asObservable
import tornadofx.booleanBinding
import tornadofx.onChange

/**
 * Injected controllers supply task state, robot state, the engine client, motion commands and the
 * heartbeat that runs alongside manual motion.
 */
class StatusController : Controller() {
    private val taskInfo: TaskInfoController by inject()
    private val robotInfo: RobotInfoController by inject()
    private val io: IoController by inject()
    private val motionController: MotionController by inject()
    private val heartBeatTransition: HeartBeatTransition by inject()

    /**
     * Starting percentage for the shared speed ratio: with 20.0 a jog sends ±20.0f and a pack move
     * uses 20% of each joint speed limit.
     */
    val defaultRecoverySpeedRatio = 20.0

    /**
     * Read at send time by jogUpPlay, jogDownPlay and both pack moves, so a change only affects
     * the next command and not one already running.
     */
    val softwareRecoverySpeedRatioProperty = SimpleDoubleProperty(defaultRecoverySpeedRatio)

    val speedMin = 1.0
    val speedMax = 100.0

    /**
     * True only while a program executes and is not paused, for example executing true and paused
     * true gives false.
     */
    val isRunningMode = booleanBinding(taskInfo.isExecuteProgram, taskInfo.isPauseProgram) {
        taskInfo.isExecuteProgram.value and !taskInfo.isPauseProgram.value
    }

    /**
     * Holds the StatusSimulator object itself, so every zone and notice call in this class goes to
     * that single shared simulator.
     */
    val softwareRecoverySimulator = StatusSimulator
    val simulatorMouseMode = SimpleObjectProperty(MouseMode.ROTATE)
    val visionPopupAreaVisibleProperty = SimpleBooleanProperty(false)
    val simulatorUseVisionProperty = SimpleBooleanProperty(false)
    val simulatorUseInfoProperty = SimpleBooleanProperty(false)
    /**
     * A null selection is ignored by the listener below; any other change hides every zone and
     * then shows the selected one, so only one zone is visible at a time.
     */
    val selectedRobotWorkspace = SimpleObjectProperty<WorkcellItem?>()
    val robotWorkspaceWorkcellItemList = mutableListOf<WorkcellItem>().asObservable()

    init {
        softwareRecoverySpeedRatioProperty.onChange { }
        selectedRobotWorkspace.onChange {
            it?.let {
                softwareRecoverySimulator.hideAllZones()
                softwareRecoverySimulator.setRobotWorkspaceZone(it)
            }
        }
    }

    /**
     * Requests servo on with the SET variant of ServoOnType.
     */
    suspend fun servoOnToSet() {
        io.engine.client.sendSetServoOn(ServoOnType.SET)
    }

    /**
     * Requests servo off by passing the literal 0 to the client.
     */
    suspend fun servoOffToSet() {
        io.engine.client.sendSetServoOff(0)
    }

    /* Control Box Input/Output */
    suspend fun controllerDigitalOutputOn(index: Int) {
        // Control-box digital output on; index is narrowed with toShort, so values outside the
        // Short range wrap, e.g. 40000 becomes -25536.
        io.engine.client.sendSetOutputWithType(
            IoPosition.CONTROL_BOX,
            DigitalOutputDivision.OUTPUT,
            IoType.DIGITAL,
            index.toShort(),
            StateOnOff.ON
        )
    }

    /**
     * Same command as the ON variant with StateOnOff.OFF; the same Short narrowing of index
     * applies.
     */
    suspend fun controllerDigitalOutputOff(index: Int) {
        io.engine.client.sendSetOutputWithType(
            IoPosition.CONTROL_BOX,
            DigitalOutputDivision.OUTPUT,
            IoType.DIGITAL,
            index.toShort(),
            StateOnOff.OFF
        )
    }

    /**
     * Targets the robot-arm (flange) digital outputs rather than the control box, and sets the
     * chosen index ON.
     */
    suspend fun flangeDigitalOutputOn(index: Int) {
        io.engine.client.sendSetOutputWithType(
            IoPosition.ROBOT_ARM,
            DigitalOutputDivision.OUTPUT,
            IoType.DIGITAL,
            index.toShort(),
            StateOnOff.ON
        )
    }

    /**
     * Flange output OFF, the counterpart of flangeDigitalOutputOn with identical index handling.
     */
    suspend fun flangeDigitalOutputOff(index: Int) {
        io.engine.client.sendSetOutputWithType(
            IoPosition.ROBOT_ARM,
            DigitalOutputDivision.OUTPUT,
            IoType.DIGITAL,
            index.toShort(),
            StateOnOff.OFF
        )
    }

    /**
     * Maps the checkbox state to a brake command for one back-drive target: true sends ON, false
     * sends OFF.
     */
    suspend fun statusBackDriveBreakOnOff(jointTarget: BackDriveTarget, checkState: Boolean) {
        val state = if (checkState) StateOnOff.ON else StateOnOff.OFF
        io.engine.client.sendSetBreak(jointTarget, state)
    }

    /**
     * Parses then reformats to one decimal, e.g. "12.345" gives "12.3"; non-numeric text throws
     * NumberFormatException. The separator follows the JVM default locale.
     */
    private fun toOneDicimalText(text: String): String = String.format("%.1f", text.toDouble())

    /**
     * Puts the client in REAL run mode first, then enters recovery unless already escaped, then
     * fills limits, pose defaults and the way notice in that order.
     */
    suspend fun softwareRecoveryInit() {
        logger.info(Tag.UI.ScreenUpdate, "softwareRecoveryInit 시작...")
        io.engine.client.sendRunMode(RobotExecModeType.REAL)

        // Both flags read the current cockpit escape state; in either mode the recovery request
        // below is skipped.
        val isRecovery = robotInfo.cockpitEscape.value == CockpitEscapeType.RECOVERY_MODE
        val isBackDrive = robotInfo.cockpitEscape.value == CockpitEscapeType.BACKDRIVE_MODE

        if (!isRecovery && !isBackDrive) {
            // When coming back from the safety IO edit view, recovery is assumed active: the flag
            // is consumed and no second ENTER request is sent.
            val isInRecovery = robotInfo.isReturningFromSafetyIoEditView.value
            if (isInRecovery) {
                robotInfo.isReturningFromSafetyIoEditView.value = false
            } else {
                io.engine.client.sendSetSafetyMode(SafetyModeType.RECOVERY, SafetySubState.ENTER)
            }
        }

        // Each config row for the current model fills one joint's text as "min~max", e.g.
        // minNormal "-360" and maxNormal "360" give "-360.0~360.0". A null poseType throws, and
        // pose types other than J1 to J6 are ignored.
        SafetyRepository.safetyPositionConfigs(ClientManager.robotModel.value).forEach { data ->
            when (data.poseType!!) {
                PoseType.J1 -> j1LimitProperty.set("${toOneDicimalText(data.minNormal)}~${toOneDicimalText(data.maxNormal)}")
                PoseType.J2 -> j2LimitProperty.set("${toOneDicimalText(data.minNormal)}~${toOneDicimalText(data.maxNormal)}")
                PoseType.J3 -> j3LimitProperty.set("${toOneDicimalText(data.minNormal)}~${toOneDicimalText(data.maxNormal)}")
                PoseType.J4 -> j4LimitProperty.set("${toOneDicimalText(data.minNormal)}~${toOneDicimalText(data.maxNormal)}")
                PoseType.J5 -> j5LimitProperty.set("${toOneDicimalText(data.minNormal)}~${toOneDicimalText(data.maxNormal)}")
                PoseType.J6 -> j6LimitProperty.set("${toOneDicimalText(data.minNormal)}~${toOneDicimalText(data.maxNormal)}")
                else -> {}
            }
        }

        // For a model without a branch this throws after logging, so the notice below is never
        // shown.
        modelDefaultValues(ClientManager.robotModel.value)

        // Shows the direction notice for the joint already selected, since the jointToggle
        // listener only fires on later changes.
        softwareRecoverySimulator.showWayNotice(jointToggle.value)
        logger.info(Tag.UI.ScreenUpdate, "softwareRecoveryInit 완료")
    }

    /**
     * Mirrors the last non-null value of jointToggle; it starts at J1 as well.
     */
    val jointTogglePrev = SimpleObjectProperty(JogTargetType.J1)
    /**
     * On each non-null change, refreshes the simulator notice and copies the value into
     * jointTogglePrev; jog commands read jointToggle.value at send time.
     */
    val jointToggle = SimpleObjectProperty(JogTargetType.J1).also {
        it.onChange { jogTargetType: JogTargetType? ->
            jogTargetType?.let {
                softwareRecoverySimulator.showWayNotice(jogTargetType)
                jointTogglePrev.set(jogTargetType)
            }
        }
    }

    /**
     * Display text for each joint's normal range; these stay null until softwareRecoveryInit sets
     * them.
     */
    val j1LimitProperty = SimpleStringProperty()
    val j2LimitProperty = SimpleStringProperty()
    val j3LimitProperty = SimpleStringProperty()
    val j4LimitProperty = SimpleStringProperty()
    val j5LimitProperty = SimpleStringProperty()
    val j6LimitProperty = SimpleStringProperty()

    /**
     * Rebuilds the workspace choices with NoneWorkcellItem first, so index 0 always exists even
     * when no robot items are found.
     */
    suspend fun loadRobotWorkspaceClearAndLoad() {
        logger.info(Tag.UI.ScreenUpdate, "Robot Workspace 데이터 로드...")
        val workspaceItems = mutableListOf<WorkcellItem>()
        workspaceItems.add(NoneWorkcellItem())

        // Items are grouped by the main category from workCellManager.map; an item without a map
        // entry lands under the null key and is dropped, and only the Robot group is kept.
        val filtered = io.engine.workCellManager.all().asSequence()
            .groupBy { io.engine.workCellManager.map[it]?.category?.mainCategory }
            .filter { it.key == WorkcellMainCategory.Robot }.map { it.value }.firstOrNull()

        filtered?.let {
            // Keeps only enabled items that are tool shapes or safety zones.
            workspaceItems.addAll(it.filter {
                it.enable && (it is IsToolShape || it is SafetyZone)
            })
        }

        robotWorkspaceWorkcellItemList.setAll(workspaceItems)
        // Resets the selection to the none item; if this changes the selection, the listener hides
        // all zones and passes the none item to setRobotWorkspaceZone.
        selectedRobotWorkspace.set(workspaceItems[0])

        logger.info(Tag.UI.ScreenUpdate, "Robot Workspace 데이터 로드 완료")
    }

    /**
     * current is non-null while a message is being handled, including its throttle delay, and
     * previous is the last message handled.
     */
    private var current: JogTransition.Msg? = null
    private var previous: JogTransition.Msg? = null
    /**
     * Pending jog messages; only the newest one is ever acted on.
     */
    private val queue = mutableListOf<JogTransition.Msg>()

    /**
     * Adds the message to the queue and asks fx to run operate; while another operate is in
     * progress, the message waits in the queue.
     */
    fun jogMoveUpdate(msg: JogTransition.Msg) {
        queue += msg
        fx { operate() }
    }

    // 마지막 입력만 처리하고, 상태가 바뀐 경우 설정된 시간 동안 다음 처리를 미룬다
    internal suspend fun operate() {
        // Re-entrancy guard: while one message is in flight, later calls return and leave the
        // queue for the relaunch at the end.
        if (current != null)
            return

        // Takes the newest input and drops the rest, e.g. a queue of PositiveOn, Off, PositiveOn
        // handles only PositiveOn. An empty queue ends the loop.
        val msg = queue.lastOrNull() ?: return

        current = msg
        queue.clear()

        // Repeating the previous message sends nothing and skips the delay.
        if (msg != previous) {
            when (msg) {
                JogTransition.Msg.PositiveOn -> {
                    // A direct switch from negative to positive stops the joint before starting
                    // the opposite direction; the NegativeOn branch mirrors this.
                    if (previous == JogTransition.Msg.NegativeOn) {
                        jogUpDownStop()
                    }
                    jogUpPlay()
                    heartBeatTransition.update(HeartBeatTransition.Msg.Start)
                }

                JogTransition.Msg.NegativeOn -> {
                    if (previous == JogTransition.Msg.PositiveOn) {
                        jogUpDownStop()
                    }
                    jogDownPlay()
                    heartBeatTransition.update(HeartBeatTransition.Msg.Start)
                }

                // Stops the heartbeat before sending the zero-speed jog.
                JogTransition.Msg.Off -> {
                    heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
                    jogUpDownStop()
                }

                else -> {}
            }
            // Throttle time comes from configuration and must be a Number, or the cast throws.
            // Keeping current set during the delay makes any input that arrives in the meantime
            // accumulate instead of being handled.
            val duration =
                Duration.ofMillis((configuration[SmartController.jogButtonClickThrottleMilliseconds] as Number).toLong())
            delay(duration)
        }

        // Clears the guard, then records msg so the next identical input is skipped.
        current = null
        previous = msg

        // Relaunches to drain input queued during the delay; if nothing is queued, the new call
        // returns at once.
        launchFx {
            operate()
        }
    }

    private suspend fun jogDownPlay() {
        logger.info(Tag.UI.UserEvent, "jogDownPlay")
        // Negates the ratio for the down direction, e.g. ratio 20.0 sends -20.0f for the selected
        // joint in BASE coordinates.
        val jogSpeedRatio = softwareRecoverySpeedRatioProperty.value.toFloat() * -1
        io.engine.client.sendSafetyBasicJog(jointToggle.value, CoordinateType.BASE, jogSpeedRatio)
    }

    private suspend fun jogUpPlay() {
        logger.info(Tag.UI.UserEvent, "jogUpPlay")
        // Positive ratio for the up direction, e.g. 20.0 sends 20.0f.
        val jogSpeedRatio = softwareRecoverySpeedRatioProperty.value.toFloat()
        io.engine.client.sendSafetyBasicJog(jointToggle.value, CoordinateType.BASE, jogSpeedRatio)
    }

    private suspend fun jogUpDownStop() {
        logger.info(Tag.UI.UserEvent, "jogUpDownStop")
        // Zero speed stops the jog of the currently selected joint.
        io.engine.client.sendSafetyBasicJog(jointToggle.value, CoordinateType.BASE, 0.0f)
    }

    /**
     * Per-model limit values: joints 1, 2, 4, 5 and 6 share one generic value, joint 3 has a
     * model-specific entry, and the H models also override joint 2.
     */
    private enum class DefaultValues(val value: Double) {
        SETUP_ROBOT_PACKAGE_LIMIT1(360.0),
        SETUP_ROBOT_PACKAGE_LIMIT2(360.0),
        SETUP_ROBOT_PACKAGE_LIMIT4(360.0),
        SETUP_ROBOT_PACKAGE_LIMIT5(360.0),
        SETUP_ROBOT_PACKAGE_LIMIT6(360.0),
        SETUP_ROBOT_PACKAGE_LIMIT3_M1013(160.0),
        SETUP_ROBOT_PACKAGE_LIMIT3_M0617(165.0),
        SETUP_ROBOT_PACKAGE_LIMIT3_M1509(150.0),
        SETUP_ROBOT_PACKAGE_LIMIT3_M0609(150.0),
        SETUP_ROBOT_PACKAGE_LIMIT3_A0509(160.0),
        SETUP_ROBOT_PACKAGE_LIMIT3_A0912(160.0),
        SETUP_ROBOT_PACKAGE_LIMIT2_H2515(130.0),
        SETUP_ROBOT_PACKAGE_LIMIT2_H2017(130.0),
        SETUP_ROBOT_PACKAGE_LIMIT3_H2515(160.0),
        SETUP_ROBOT_PACKAGE_LIMIT3_H2017(160.0)
    }

    /**
     * Both are filled by modelDefaultValues; packagingPose becomes the pack target in
     * softwarePackStart.
     */
    val packagingPose = PackageValues()
    val jointLimit = PackageValues()

    /**
     * Each supported model gets its own six-value packaging pose and six limits; the A models
     * differ in that their first pose value is -180.0.
     */
    private fun modelDefaultValues(robotModel: RobotModel) {
        // 모델별 패키징 자세와 관절 한계값 설정
        when (robotModel) {
            RobotModel.M1013 -> {
                packagingPose.setValues(0.0, 0.0, 160.0, 0.0, 20.0, 0.0)
                jointLimit.setValues(
                    DefaultValues.SETUP_ROBOT_PACKAGE_LIMIT1.value,
                    DefaultValues.SETUP_ROBOT_PACKAGE_LIMIT2.value,
                    DefaultValues.SETUP_ROBOT_PACKAGE_LIMIT3_M1013.value,
                    DefaultValues.SETUP_ROBOT_PACKAGE_LIMIT4.value,
                    DefaultValues.SETUP_ROBOT_PACKAGE_LIMIT5.value,
                    DefaultValues.SETUP_ROBOT_PACKAGE_LIMIT6.value
                )
            }

            RobotModel.M1509 -> {
                packagingPose.setValues(0.0, 0.0, 150.0, 0.0, 25.0, 0.0)
                jointLimit.setValues(
                    DefaultValues.SETUP_ROBOT_PACKAGE_LIMIT1.value,
                    DefaultValues.SETUP_ROBOT_PACKAGE_LIMIT2.value,
                    DefaultValues.SETUP_ROBOT_PACKAGE_LIMIT3_M1509.value,
                    DefaultValues.SETUP_ROBOT_PACKAGE_LIMIT4.value,
                    DefaultValues.SETUP_ROBOT_PACKAGE_LIMIT5.value,
                    DefaultValues.SETUP_ROBOT_PACKAGE_LIMIT6.value
                )
            }

            RobotModel.M0609 -> {
                packagingPose.setValues(0.0, 0.0, 150.0, 0.0, 25.0, 0.0)
                jointLimit.setValues(
                    DefaultValues.SETUP_ROBOT_PACKAGE_LIMIT1.value,
                    DefaultValues.SETUP_ROBOT_PACKAGE_LIMIT2.value,
                    DefaultValues.SETUP_ROBOT_PACKAGE_LIMIT3_M0609.value,
                    DefaultValues.SETUP_ROBOT_PACKAGE_LIMIT4.value,
                    DefaultValues.SETUP_ROBOT_PACKAGE_LIMIT5.value,
                    DefaultValues.SETUP_ROBOT_PACKAGE_LIMIT6.value
                )
            }

            RobotModel.M0617 -> {
                packagingPose.setValues(0.0, 0.0, 165.0, 0.0, 15.0, 0.0)
                jointLimit.setValues(
                    DefaultValues.SETUP_ROBOT_PACKAGE_LIMIT1.value,
                    DefaultValues.SETUP_ROBOT_PACKAGE_LIMIT2.value,
                    DefaultValues.SETUP_ROBOT_PACKAGE_LIMIT3_M0617.value,
                    DefaultValues.SETUP_ROBOT_PACKAGE_LIMIT4.value,
                    DefaultValues.SETUP_ROBOT_PACKAGE_LIMIT5.value,
                    DefaultValues.SETUP_ROBOT_PACKAGE_LIMIT6.value
                )
            }

            RobotModel.A0509 -> {
                packagingPose.setValues(-180.0, 0.0, 150.0, 0.0, 25.0, 0.0)
                jointLimit.setValues(
                    DefaultValues.SETUP_ROBOT_PACKAGE_LIMIT1.value,
                    DefaultValues.SETUP_ROBOT_PACKAGE_LIMIT2.value,
                    DefaultValues.SETUP_ROBOT_PACKAGE_LIMIT3_A0509.value,
                    DefaultValues.SETUP_ROBOT_PACKAGE_LIMIT4.value,
                    DefaultValues.SETUP_ROBOT_PACKAGE_LIMIT5.value,
                    DefaultValues.SETUP_ROBOT_PACKAGE_LIMIT6.value
                )
            }

            RobotModel.A0912 -> {
                packagingPose.setValues(-180.0, 0.0, 160.0, 0.0, 20.0, 0.0)
                jointLimit.setValues(
                    DefaultValues.SETUP_ROBOT_PACKAGE_LIMIT1.value,
                    DefaultValues.SETUP_ROBOT_PACKAGE_LIMIT2.value,
                    DefaultValues.SETUP_ROBOT_PACKAGE_LIMIT3_A0912.value,
                    DefaultValues.SETUP_ROBOT_PACKAGE_LIMIT4.value,
                    DefaultValues.SETUP_ROBOT_PACKAGE_LIMIT5.value,
                    DefaultValues.SETUP_ROBOT_PACKAGE_LIMIT6.value
                )
            }

            RobotModel.H2515 -> {
                packagingPose.setValues(0.0, 0.0, 160.0, 0.0, 15.0, 0.0)
                jointLimit.setValues(
                    DefaultValues.SETUP_ROBOT_PACKAGE_LIMIT1.value,
                    DefaultValues.SETUP_ROBOT_PACKAGE_LIMIT2_H2515.value,
                    DefaultValues.SETUP_ROBOT_PACKAGE_LIMIT3_H2515.value,
                    DefaultValues.SETUP_ROBOT_PACKAGE_LIMIT4.value,
                    DefaultValues.SETUP_ROBOT_PACKAGE_LIMIT5.value,
                    DefaultValues.SETUP_ROBOT_PACKAGE_LIMIT6.value
                )
            }

            RobotModel.H2017 -> {
                packagingPose.setValues(0.0, 0.0, 160.0, 0.0, 15.0, 0.0)
                jointLimit.setValues(
                    DefaultValues.SETUP_ROBOT_PACKAGE_LIMIT1.value,
                    DefaultValues.SETUP_ROBOT_PACKAGE_LIMIT2_H2017.value,
                    DefaultValues.SETUP_ROBOT_PACKAGE_LIMIT3_H2017.value,
                    DefaultValues.SETUP_ROBOT_PACKAGE_LIMIT4.value,
                    DefaultValues.SETUP_ROBOT_PACKAGE_LIMIT5.value,
                    DefaultValues.SETUP_ROBOT_PACKAGE_LIMIT6.value
                )
            }

            else -> {
                logger.error(Tag.UI.Common, "정의되지 않은 모델입니다.")
                TODO("정의되지 않은 모델입니다.")
            }
        }
    }

    fun softwarePackStart() {
        // Target joint values come from the pose set for the current model.
        val pose: List<Float> = packagingPose.toFloatList()

        // Six speeds, one per joint, each the packet speed limit scaled by the ratio as a
        // percentage, e.g. ratio 20.0 gives 0.2 times the limit.
        val speedLimit = MutableList(6) {
            PacketValues.MOVEJ_SPEED_LIMIT.packetValue
        }

        val speedList = speedLimit.map {
            (it * 0.01 * softwareRecoverySpeedRatioProperty.value).toFloat()
        }

        // Uses the PACK sync type and the scaled per-joint speeds.
        val moveJ = MoveJ(
            pose,
            speedList,
            syncType = MoveSyncType.PACK
        )

        // Starts the heartbeat after issuing the move; the stop methods stop it before halting
        // motion.
        motionController.moveJ(moveJ)
        heartBeatTransition.update(HeartBeatTransition.Msg.Start)
    }

    fun softwarePackStop() {
        // Stops the heartbeat first, then requests a slow stop of the running motion.
        heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
        motionController.stopSlow()
    }

    fun softwareUnPackStart() {
        // Unpacking moves every joint to 0.0, with the same speed scaling as packing.
        val pose = listOf(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f)

        val speedLimit = MutableList(6) {
            PacketValues.MOVEJ_SPEED_LIMIT.packetValue
        }

        val speedList = speedLimit.map {
            (it * 0.01 * softwareRecoverySpeedRatioProperty.value).toFloat()
        }

        val moveJ = MoveJ(
            pose,
            speedList,
            syncType = MoveSyncType.PACK
        )

        // Issues the move and then starts the heartbeat, in the same order as softwarePackStart.
        motionController.moveJ(moveJ)
        heartBeatTransition.update(HeartBeatTransition.Msg.Start)
    }

    fun softwareUnPackStop() {
        // Same stop sequence as softwarePackStop: heartbeat off, then a slow stop.
        heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
        motionController.stopSlow()
    }

}
