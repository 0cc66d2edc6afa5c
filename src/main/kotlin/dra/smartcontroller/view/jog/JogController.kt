/*
 * Runs the robot jog screen by turning tab, toggle and coordinate selections held in JavaFX
 * properties into simulator display changes and engine client commands. Tab and coordinate
 * listeners call jogJoint, jogTask, moveJoint or moveTask to reconfigure the shared JogSimulator.
 * The suspend methods read those same properties to build jog, hold-to-run, MoveJ, MoveL and stop
 * packets. jogInit fills the workspace list and resets the selection. The jog methods need
 * jogSubTag to hold a tab whose id is tabTask or tabJoint, or they throw.
 */
package dra.smartcontroller.view.jog

import dra.common.template
import dra.common.toFloatListFromDoubleList
import dra.common.view.PopupView
import dra.drcf.client.packet.CoordinateType
import dra.drcf.client.packet.JogTargetType
import dra.drcf.client.packet.MoveType
import dra.drcf.client.packet.PacketValues
import dra.drcf.client.packet.RobotControlPermissionType
import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.jogValidateTaskRangeLimit
import dra.dsl.workcell.IsToolShape
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellMainCategory
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyZone
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.engine.communicator.motion.MotionUtils
import dra.engine.communicator.motion.MoveJ
import dra.engine.communicator.motion.MoveL
import dra.engine.communicator.motion.runMoveJ
import dra.engine.communicator.motion.runMoveL
import dra.extenstion.coordinateName
import dra.extenstion.isUerCoordinate
import dra.extenstion.toCoordinateType
import dra.extenstion.userCoordinateId
import dra.furcation.Furcation
import dra.fx.fx
import dra.logger.Tag
import dra.logger.logger
import dra.node.Coordinate
import dra.node.common.JogPlusPopup
import dra.simulator.Simulator
import dra.smartcontroller.simulator.JogSimulator
import dra.smartcontroller.simulator.setRobotWorkspaceZone
import dra.smartcontroller.simulator.showWayNotice
import dra.smartcontroller.view.jog.controllers.BasicMotionController
import dra.smartcontroller.view.jog.controllers.ParallelToWorkcellItemController
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.control.Tab
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.javafx.JavaFx
import kotlinx.coroutines.withContext
import tornadofx.Controller
import tornadofx.asObservable
import tornadofx.observableListOf
import tornadofx.onChange

class JogController : Controller() {
	internal val io : IoController by inject()
	internal val robotInfo : RobotInfoController by inject()
	private val popupView : PopupView by inject()

	private val parallelToWorkcellItemController : ParallelToWorkcellItemController by inject()
	private val basicMotionController : BasicMotionController by inject()

	/**
	 * Every simulator call in this controller goes through this one JogSimulator object.
	 */
	val jogSimulatorInstance = JogSimulator

	val simulatorShowAxis = SimpleBooleanProperty(false)
	val simulatorShowDirectionLegend = SimpleBooleanProperty(true)
	val simulatorMouseMode = SimpleObjectProperty(Simulator.MouseMode.ROTATE)

	/**
	 * Holds a single empty string until jogInit replaces it with the user coordinate names.
	 */
	val jogUserCoordinates = SimpleObjectProperty<List<String>>(listOf(""))
	val currentTab = SimpleObjectProperty(JogView.Type.JOG)
	val mainTab = SimpleObjectProperty<Tab>().apply {
		// Switching the main tab re-applies the simulator mode of whichever sub-tab is selected.
		// It reads the sub-tab's id without a null check, so the sub-tab property must already
		// hold a tab.
		onChange { onSelectedTab ->
			when (onSelectedTab?.id) {
				"tabJog" -> {
					when (jogSubTag.value.id) {
						"tabJoint" -> jogJoint()
						"tabTask" -> jogTask()
					}
				}
				"tabMove" -> {
					when (moveSubTab.value.id) {
						"tabJoint" -> moveJoint()
						"tabTask" -> moveTask()
					}
				}
			}
		}
	}
	/**
	 * Besides the simulator mode, this tab's id chooses the toggle that the jog start, stop and
	 * heartbeat methods send.
	 */
	val jogSubTag = SimpleObjectProperty<Tab>().apply {
		onChange { onSelectedTab ->
			when (onSelectedTab?.id) {
				"tabJoint" -> jogJoint()
				"tabTask" -> jogTask()
			}
		}
	}

	val moveSubTab = SimpleObjectProperty<Tab>().apply {
		onChange { onSelectedTab ->
			when (onSelectedTab?.id) {
				"tabJoint" -> moveJoint()
				"tabTask" -> moveTask()
			}
		}
	}

	val robotWorkspace = SimpleObjectProperty<WorkcellItem>().apply {
		// A null selection leaves the zones as they are. Any other item hides every zone and then
		// shows only the chosen one.
		onChange { workcellItem ->
			workcellItem?.run {
				jogSimulatorInstance.hideAllZones()
				jogSimulatorInstance.setRobotWorkspaceZone(this)
			}
		}
	}
	/**
	 * Starts with a none entry so the workspace choice always has a "nothing selected" option.
	 * jogInit rebuilds it.
	 */
	val robotWorkspaceWorkcellItemList = mutableListOf<WorkcellItem>(NoneWorkcellItem()).asObservable()

	/**
	 * Range for the speed setting. moveJointMoveToThisPoseStart treats the speed as a percentage
	 * by multiplying it by 0.01.
	 */
	val speedMin = 1.0
	val speedMax = 100.0

	val jogJointToggleOld = SimpleObjectProperty(JogTargetType.J1)
	val jogJointToggle = SimpleObjectProperty(JogTargetType.J1).apply {
		// The Old property copies only non-null selections, so it keeps the last real axis when
		// the toggle is cleared.
		onChange {
			it?.let {
				jogSimulatorInstance.showWayNotice(it)
				jogJointToggleOld.value = it
			}
		}
	}

	val jogTaskCoordinate = SimpleObjectProperty("BASE").apply {
		// Picking a new coordinate name re-runs jogTask so the simulator shows that frame. Null is
		// ignored.
		onChange { if (it != null) jogTask() }
	}
	val jogTaskToggleOld = SimpleObjectProperty(JogTargetType.X)
	val jogTaskToggle = SimpleObjectProperty(JogTargetType.X).apply {
		onChange {
			it?.let {
				jogSimulatorInstance.showWayNotice(it)
				jogTaskToggleOld.value = it
			}
		}
	}

	val jogTaskGroup = SimpleObjectProperty<CoordinateType>(CoordinateType.BASE).apply { onChange { if (it != null) jogTask() } }

	val moveJointTargetPose = JogPose()

	val moveTaskCoordinate = SimpleObjectProperty("BASE").apply {
		onChange { if (it != null) moveTask() }
	}
	val moveTaskTargetPose = JogPose()
	/**
	 * BASE and TOOL each keep their own saved target pose. The TOOL copy starts at zero because
	 * tool moves are sent as relative offsets.
	 */
	private val moveTaskTargetPoseBasePrevious =
		JogPose().apply { }
	private val moveTaskTargetPoseToolPrevious =
		JogPose().apply { resetAllToZero() }
	val moveTaskTypeGroup = SimpleObjectProperty<CoordinateType>(CoordinateType.BASE).apply {
		// Calls moveTask first, then swaps poses. The pose being left is saved into the other
		// mode's slot, and the slot of the mode being entered is restored. Only BASE and TOOL are
		// accepted; any other value, null included, throws.
		onChange {
			if (it != null) moveTask()
			when (it) {
				CoordinateType.BASE -> {
					moveTaskTargetPoseToolPrevious.setJogPose(moveTaskTargetPose)
					moveTaskTargetPose.setJogPose(moveTaskTargetPoseBasePrevious)
				}
				CoordinateType.TOOL -> {
					moveTaskTargetPoseBasePrevious.setJogPose(moveTaskTargetPose)
					moveTaskTargetPose.setJogPose(moveTaskTargetPoseToolPrevious)
				}
				else -> throw UnsupportedOperationException("Undefined Condition")
			}
		}
	}

	/**
	 * Resets the camera, the zones and the mouse mode, then rebuilds the workspace list. For
	 * example, items A (Robot, enabled, SafetyZone), B (Robot, disabled) and C (another category)
	 * give [None, A].
	 */
	suspend fun jogInit() {
		logger.debug(Tag.TASK.Status,"jogInit 시작")
		jogSimulatorInstance.resetCameraFromFront()
		jogSimulatorInstance.hideAllZones()
		simulatorMouseMode.value = Simulator.MouseMode.ROTATE
		// 로봇 작업 주위 ====================================================
		val noneWorkcellItem = NoneWorkcellItem()
		val robotWorkspaceWorkcellItemList = mutableListOf<WorkcellItem>(noneWorkcellItem)

		val workCellManager = io.engine.workCellManager
		val allWorkcellItemList = workCellManager.all()

		// Items with no entry in the category map group under a null key, so they never reach the
		// Robot group.
		val workcellItemCategoryGroup = allWorkcellItemList.groupBy {
			io.engine.workCellManager.map[it]?.category?.mainCategory
		}

		workcellItemCategoryGroup.filter {
			it.key == WorkcellMainCategory.Robot
		}.values.firstOrNull()
			?.also { robotWorkcellItemList ->
				robotWorkspaceWorkcellItemList.addAll(robotWorkcellItemList.filter {
					it.enable && (it is IsToolShape || it is SafetyZone)
				})
			}

		this.robotWorkspaceWorkcellItemList.setAll(robotWorkspaceWorkcellItemList)
		// Points the selection at the new none entry that heads the rebuilt list.
		this.robotWorkspace.value = noneWorkcellItem

		// Both sub-controllers get the full, unfiltered item list.
		parallelToWorkcellItemController.jogInit(allWorkcellItemList)
		basicMotionController.jogInit(allWorkcellItemList)
		jogUserCoordinates.value = Coordinate.getUserCoordinatesItems()
		logger.debug(Tag.TASK.Status,"jogInit 완료")
	}

	/**
	 * Joint jog shows the direction notice for the selected joint and the base and world axes,
	 * with no tool axis.
	 */
	private fun jogJoint() {
		logger.debug(Tag.UI.Common,"시뮬레이터 모드 변경 jog - joint")
		jogSimulatorInstance.setToolBase(true)
		jogSimulatorInstance.hideAxis()
		jogSimulatorInstance.hideBaseAxis()
		jogSimulatorInstance.showWayNotice(jogJointToggle.value)
		simulatorShowAxis.value = false
		simulatorShowDirectionLegend.value = true
		jogSimulatorInstance.showBaseWorldAxis()
		jogSimulatorInstance.hideUserAxis()
	}

	private fun jogTask() {
		logger.debug(Tag.UI.Common,"시뮬레이터 모드 변경 jog - task")
		// Any group other than BASE or TOOL leaves the tool and base axis display unchanged.
		when (jogTaskGroup.value) {
			CoordinateType.BASE -> {
				jogSimulatorInstance.setToolBase(true)
				jogSimulatorInstance.hideAxis()
				jogSimulatorInstance.showBaseAxis()
			}
			CoordinateType.TOOL -> {
				jogSimulatorInstance.setToolBase(false)
				jogSimulatorInstance.showAxis()
				jogSimulatorInstance.hideBaseAxis()
			}
			else -> {
			}
		}
		jogSimulatorInstance.hideWayNoticeAll()
		simulatorShowAxis.value = true
		simulatorShowDirectionLegend.value = false

		// A USER frame is applied through fx because updateUserCoordinate suspends and talks to
		// the robot before redrawing.
		when (jogTaskCoordinate.value?.coordinateName) {
			"BASE" -> jogSimulatorInstance.setBaseCoord()
			"USER" -> fx { updateUserCoordinate(jogTaskCoordinate.value) }
			"WORLD" -> jogSimulatorInstance.setWorldCoord()
		}
	}

	/**
	 * Same display as jogJoint, except the direction notice always shows J1 and not the current
	 * joint toggle.
	 */
	private fun moveJoint() {
		logger.debug(Tag.UI.Common,"시뮬레이터 모드 변경 move - joint")
		jogSimulatorInstance.setToolBase(true)
		jogSimulatorInstance.hideAxis()
		jogSimulatorInstance.showWayNotice(JogTargetType.J1)
		simulatorShowAxis.value = false
		simulatorShowDirectionLegend.value = true
		jogSimulatorInstance.showBaseWorldAxis()
		jogSimulatorInstance.hideUserAxis()
	}

	private fun moveTask() {
		logger.debug(Tag.UI.Common,"시뮬레이터 모드 변경 move - task")
		when (moveTaskTypeGroup.value) {
			CoordinateType.BASE -> {
				jogSimulatorInstance.setToolBase(true)
				jogSimulatorInstance.hideAxis()
				jogSimulatorInstance.showBaseAxis()
			}
			CoordinateType.TOOL -> {
				jogSimulatorInstance.setToolBase(false)
				jogSimulatorInstance.showAxis()
				jogSimulatorInstance.hideBaseAxis()
			}
			else -> {
			}
		}
		jogSimulatorInstance.hideWayNoticeAll()
		simulatorShowAxis.value = true
		simulatorShowDirectionLegend.value = false
		when (moveTaskCoordinate.value?.coordinateName) {
			"BASE" -> jogSimulatorInstance.setBaseCoord()
			"USER" -> fx { updateUserCoordinate(moveTaskCoordinate.value) }
			"WORLD" -> jogSimulatorInstance.setWorldCoord()
		}
	}

	suspend fun jogDownPlay() {
		// The sign of the speed gives the direction. At speed 30, down sends -30 and up sends 30
		// as the jog ratio.
		val speed = (robotInfo.speed.value * -1)
		jogPlayStart(speed)
	}

	suspend fun jogUpPlay() {
		val speed = (robotInfo.speed.value * 1)
		jogPlayStart(speed)
	}

	suspend fun jogHeartbeatPlay() {
		val jogTargetType = when (jogSubTag.value.id) {
			"tabTask" -> jogTaskToggle.value
			"tabJoint" -> jogJointToggle.value
			else -> throw UnsupportedOperationException("Undefined Condition")
		}
		// Sends the same target and coordinate type that jogPlayStart would use for the current
		// selection.
		io.engine.client.sendHoldToRunDeviceState(jogTargetType, getJogTaskCoordinateTypePacket())

	}

	internal suspend fun jogPlayStart(speed: Double) {

		// The speed value goes straight into the packet as a float ratio, with no scaling.
		val jogSpeedRatio = speed.toFloat()
		val jogTargetType = when (jogSubTag.value.id) {
			"tabTask" -> jogTaskToggle.value
			"tabJoint" -> jogJointToggle.value
			else -> throw UnsupportedOperationException("Undefined Condition")
		}
		logger.info(Tag.UI.UserEvent, "jogPlayStart speed:" + speed)
		io.engine.client.sendSafetyBasicJog(jogTargetType, getJogTaskCoordinateTypePacket(), jogSpeedRatio)

	}

	suspend fun jogUpDownStop() {
		val jogSpeedRatio = 0.0f
		// The target is chosen before the permission check, so an unknown sub-tab id still throws
		// without permission.
		val jogTargetType = when (jogSubTag.value.id) {
			"tabTask" -> jogTaskToggle.value
			"tabJoint" -> jogJointToggle.value
			else -> throw UnsupportedOperationException("Undefined Condition")
		}

		// Without GRANTED control permission the stop returns silently and sends nothing.
		if(robotInfo.robotControlPermissionType.value!=RobotControlPermissionType.GRANTED) return

		logger.info(Tag.UI.UserEvent,"jogUpDownStop")
		io.engine.client.sendSafetyBasicJog(jogTargetType, getJogTaskCoordinateTypePacket(), jogSpeedRatio)
		// Sends a zero-speed jog, waits 250 ms and asks for the device state. If robotStatus still
		// reads OPERATING, it sends the zero jog once more.
		delay(250)
		io.engine.client.sendRequestDeviceState()

		if (robotInfo.robotStatus.value == RobotState.OPERATING) {
			logger.info(Tag.UI.UserEvent,"jogUpDownStop try again")
			io.engine.client.sendSafetyBasicJog(jogTargetType, getJogTaskCoordinateTypePacket(), jogSpeedRatio)
		}
	}

	suspend fun moveJointMoveToThisPoseStart() {
		// Percentage of the joint speed limit. For example, speed 50 gives 0.5 × the limit for
		// each of the six joints. Model H robots use their own limit.
		val speedInfo = robotInfo.speed.value.times(0.01).times(PacketValues.MOVEJ_SPEED_LIMIT.packetValue)
			.toDouble()
		val speedInfo_h = robotInfo.speed.value.times(0.01).times(PacketValues.MODELH_MOVEJ_SPEED_LIMIT.packetValue)
			.toDouble()

		val speed = if (Furcation.isRobotModelH()) List(6) { speedInfo_h }.toFloatListFromDoubleList()
		else List(6) { speedInfo }.toFloatListFromDoubleList()
		// Acceleration is four times the speed for each joint.
		val acceleration = speed.map { it * 4 }

		val motion = MoveJ(
			this.moveJointTargetPose.jointPoseFloatList(), speed , acceleration
		)

		io.engine.client.runMoveJ(motion)
	}

	suspend fun moveJointMoveToThisPoseStop() {
		io.engine.client.sendSafetyMoveStopSlow()
	}

	/**
	 * The target is range-checked before anything is sent. If the check returns any message, a
	 * warning popup lists them joined by ", " and no motion is sent.
	 */
	suspend fun moveTaskMoveToThisPoseStart() {
		val position = moveTaskTargetPose.taskPoseFloatList()
		val speeds = MotionUtils.createDefaultTaskSpeed()
		// Four times each default task speed, passed as the third MoveL argument.
		val velocities = speeds.map { it * 4 }

		val invalidMessage = jogValidateTaskRangeLimit(position)
		if (invalidMessage.isEmpty()) {
			val pos = position
			val speed = speeds
			val velocity = velocities
			// In BASE the move is absolute unless JogPopup or JogPlusPopup is showing, which makes
			// it relative. TOOL moves are always relative.
			val moveType = when (moveTaskTypeGroup.value) {
				CoordinateType.BASE -> {
					when {
						JogPopup.isShowing.value -> MoveType.RELATIVE
						JogPlusPopup.isShowing.value -> MoveType.RELATIVE
						else -> MoveType.ABSOLUTE
					}
				}
				CoordinateType.TOOL -> MoveType.RELATIVE
				else -> throw UnsupportedOperationException("Undefined Condition")
			}
			val coordType = getMoveTaskCoordinateTypePacket()

			val motion = MoveL(
				pos, speed, velocity, 0.0f, moveType, coordType
			)

			io.engine.client.runMoveL(motion)
		} else {
			popupView.warningMessage(
				template["MSG_COM_ERR_010", invalidMessage.joinToString(separator = ", ")]
			)
		}
	}

	/**
	 * Same stop-then-retry pattern as jogUpDownStop, but it has no permission check.
	 */
	suspend fun moveTaskMoveToThisPoseStop() {
		io.engine.client.sendSafetyMoveStopSlow()
		delay(250)
		io.engine.client.sendRequestDeviceState()

		if (robotInfo.robotStatus.value == RobotState.OPERATING) {
			io.engine.client.sendSafetyMoveStopSlow()
		}
	}

	/**
	 * Copies the robot's current joint angles into the MoveJ target.
	 */
	fun moveJointReset() {
		this.moveJointTargetPose.setJointValues(
			robotInfo.jointPose1.value.toDouble(),
			robotInfo.jointPose2.value.toDouble(),
			robotInfo.jointPose3.value.toDouble(),
			robotInfo.jointPose4.value.toDouble(),
			robotInfo.jointPose5.value.toDouble(),
			robotInfo.jointPose6.value.toDouble()
		)
	}

	fun moveTaskReset() {
		// In BASE, the coordinate name picks which live task pose to copy, and an unknown name
		// leaves the target unchanged. In TOOL the target is zeroed to match its relative moves.
		when (moveTaskTypeGroup.value) {
			CoordinateType.BASE -> {
				when (moveTaskCoordinate.value?.coordinateName) {
					"BASE" -> moveTaskTargetPose.setTaskValues(
						robotInfo.taskPose1.value.toDouble(),
						robotInfo.taskPose2.value.toDouble(),
						robotInfo.taskPose3.value.toDouble(),
						robotInfo.taskPose4.value.toDouble(),
						robotInfo.taskPose5.value.toDouble(),
						robotInfo.taskPose6.value.toDouble()
					)
					"USER" -> moveTaskTargetPose.setTaskValues(
						robotInfo.userTaskPose1.value.toDouble(),
						robotInfo.userTaskPose2.value.toDouble(),
						robotInfo.userTaskPose3.value.toDouble(),
						robotInfo.userTaskPose4.value.toDouble(),
						robotInfo.userTaskPose5.value.toDouble(),
						robotInfo.userTaskPose6.value.toDouble()
					)
					"WORLD" -> moveTaskTargetPose.setTaskValues(
						robotInfo.worldTaskPose1.value.toDouble(),
						robotInfo.worldTaskPose2.value.toDouble(),
						robotInfo.worldTaskPose3.value.toDouble(),
						robotInfo.worldTaskPose4.value.toDouble(),
						robotInfo.worldTaskPose5.value.toDouble(),
						robotInfo.worldTaskPose6.value.toDouble()
					)
				}
			}
			CoordinateType.TOOL -> {
				moveTaskTargetPose.resetAllToZero()
			}
			else -> {
			}
		}
	}

	/**
	 * Strings that are not user coordinates only log a warning. Otherwise the id is sent on the IO
	 * dispatcher, followed by a 100 ms pause, and then the view is updated on the JavaFX thread.
	 */
	internal suspend fun updateUserCoordinate(coordinate: String) {
		if (coordinate.isUerCoordinate()) {
			val userCoordinateId = coordinate.userCoordinateId.toShort()
			withContext(Dispatchers.IO) {
				io.engine.client.setUserCoordinate(userCoordinateId)
				delay(100)
			}
			withContext(Dispatchers.JavaFx) {
				updateUserCoordinateBlock(this@JogController, userCoordinateId, coordinate)
			}
		} else {
			logger.warn(Tag.UI.ScreenUpdate,"Can't update user coordinate.")
		}
	}

	/**
	 * With the BASE group, the selected coordinate name becomes the packet type, such as USER for
	 * a user frame. With TOOL, the group itself is sent.
	 */
	private fun getJogTaskCoordinateTypePacket(): CoordinateType {
		return when (val type = jogTaskGroup.value) {
			is CoordinateType.BASE -> {
				jogTaskCoordinate.value.toCoordinateType()
			}
			is CoordinateType.TOOL -> type
			else -> throw UnsupportedOperationException()
		}
	}

	private fun getMoveTaskCoordinateTypePacket(): CoordinateType {
		return when (val type = moveTaskTypeGroup.value) {
			is CoordinateType.BASE -> moveTaskCoordinate.value.toCoordinateType()
			is CoordinateType.TOOL -> type
			else -> throw UnsupportedOperationException()
		}
	}

	/**
	 * BASE and WORLD come first, followed by the cached user coordinates. A null cache falls back
	 * to a single empty string.
	 */
	val allCoordinate: List<String> get() {
		return observableListOf("BASE", "WORLD") + (jogUserCoordinates.value ?: listOf(""))
	}

	/**
	 * Reads the user coordinates again instead of using the cache. The !! throws if that read
	 * returns null.
	 */
	suspend fun getAllCoordinatePopup(): List<String> {
		return observableListOf("BASE", "WORLD") + Coordinate.getUserCoordinatesItems()!!
	}
}
