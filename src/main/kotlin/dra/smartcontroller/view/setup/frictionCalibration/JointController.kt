/*
 * Turns button messages from a friction-calibration screen into joint moves and stops for the
 * robot, one message at a time. update queues a message and schedules operate on the FX thread.
 * operate keeps only the newest queued message, moves the selected joint to its start pose or to
 * start plus or minus a range, and stops first when a different motion was running. The
 * current/previous pair serializes this work: a new run starts only after the last one has
 * finished, including its throttle wait.
 */
package dra.smartcontroller.view.setup.frictionCalibration

import dra.common.toFloatListFromDoubleList
import dra.drcf.client.packet.MoveSyncType
import dra.drcf.client.packet.PacketValues
import dra.drcf.client.packet.RobotState
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.engine.communicator.motion.MoveJ
import dra.engine.communicator.motion.runMoveJ
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.fx.fx
import dra.fx.launchFx
import dra.smartcontroller.view.jog.controllers.HeartBeatTransition
import java.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.time.delay
import tornadofx.Controller

class JointController: Controller() {
    private val robotInfo: RobotInfoController by inject()
    private val io: IoController by inject()
    private val heartBeatTransition: HeartBeatTransition by inject()
    /**
     * Non-null while operate is handling a message, so calls made during that time return at once
     * and leave their messages queued.
     */
    private var current: Pair<Msg, Long>? = null
    /**
     * Last message that was handled; it decides whether a stop is sent first and whether a
     * repeated message is ignored.
     */
    private var previous: Pair<Msg, Long>? = null
    private val queue = mutableListOf<Pair<Msg, Long>>()

    enum class Msg {
        StartOn,    // 시작위치로 jointMoveTo 요청
        PlusOn,     // 시작위치 + 범위 jointMoveTo 요청
        MinusOn,    // 시작위치 - 범위 jointMoveTo 요청
        Off,        // 버튼 떼어졌음 jointMoveStop 요청
    }

    /**
     * Holds the selected joint number (1-based), the start pose and the range that jointPoseList
     * applies.
     */
    val frictionPose = FrictionPoseModel()

    fun update(msg: Msg) {
        queue.add(Pair(msg, System.currentTimeMillis()))
        // Work always happens in operate, so several quick updates share one run.
        fx { operate() }
    }

    suspend fun operate() {
        // 대기열 진행중인 요청이 있으면 또는 대기열에 요청이 없으면 리턴, 실행 가능 상황 아님!!
        if (current != null) return
        // Only the newest request counts; clearing the queue below drops any older ones, e.g.
        // StartOn then Off queued together handle only Off.
        val currentMsg = queue.lastOrNull() ?: return
        current = currentMsg
        queue.clear()

        // A message equal to the previous one, such as a second PlusOn, does nothing and skips the
        // throttle wait.
        if (currentMsg.first != previous?.first){
            when (currentMsg.first) {
                Msg.StartOn -> {
                    // moveToStop 후 다시 시작 위치로 복귀
                    if (previous?.first == Msg.PlusOn || previous?.first == Msg.MinusOn) {
                        jointMoveToStop()
                    }
                    jointStartMoveTo()
                }
                Msg.PlusOn -> {
                    // moveToStop 후 moveToPlus 실행
                    if (previous?.first == Msg.MinusOn || previous?.first == Msg.StartOn) {
                        jointMoveToStop()
                    }
                    jointPlusMoveTo()
                }
                Msg.MinusOn -> {
                    // moveToStop 후 moveToMinus 실행
                    if (previous?.first == Msg.PlusOn || previous?.first == Msg.StartOn) {
                        jointMoveToStop()
                    }
                    jointMinusMoveTo()
                }
                Msg.Off -> {
                    // moveToStop 실행
                    jointMoveToStop()
                }
            }
            // 버튼 연타 방지를 위해 설정된 시간만큼 대기
            val duration = Duration.ofMillis(configuration.get(SmartController.jogButtonClickThrottleMilliseconds).toLong())
            // Messages that arrive during this wait stay in the queue and are handled by the
            // relaunch below.
            delay(duration)
        }

        current = null
        previous = currentMsg
        // Relaunching picks up messages queued while current was set; with an empty queue it
        // returns at once.
        launchFx { operate() }
    }

    suspend fun jointStartMoveTo() {
        val jointPoseList = jointPoseList(Msg.StartOn)
        jointMoveToStart(jointPoseList)
    }

    suspend fun jointPlusMoveTo() {
        val jointPoseList = jointPoseList(Msg.PlusOn)
        jointMoveToStart(jointPoseList)
    }

    suspend fun jointMinusMoveTo() {
        val jointPoseList = jointPoseList(Msg.MinusOn)
        jointMoveToStart(jointPoseList)
    }

    /**
     * Starts from the robot's current six joint values and changes only the selected joint. For
     * example, jointType 3, start 10 and range 5 give index 2 the value 15 for PlusOn and 5 for
     * MinusOn. Off has no target and throws.
     */
    private fun jointPoseList(msg: Msg): MutableList<Float> {
        val jointPoseList = mutableListOf(
            robotInfo.jointPose1.value.toFloat(),
            robotInfo.jointPose2.value.toFloat(),
            robotInfo.jointPose3.value.toFloat(),
            robotInfo.jointPose4.value.toFloat(),
            robotInfo.jointPose5.value.toFloat(),
            robotInfo.jointPose6.value.toFloat())
        when(msg) {
            Msg.StartOn -> {
                // 선택된 축만 포즈정보를 수정한다!
                jointPoseList[frictionPose.jointType.value.toInt() - 1] = frictionPose.startPose.value.toFloat()
            }
            Msg.PlusOn -> {
                // 선택된 축만 포즈정보를 수정한다!
                jointPoseList[frictionPose.jointType.value.toInt() - 1] = frictionPose.startPose.value.toFloat() + frictionPose.rangePose.value.toFloat()
            }
            Msg.MinusOn -> {
                // 선택된 축만 포즈정보를 수정한다!
                jointPoseList[frictionPose.jointType.value.toInt() - 1] = frictionPose.startPose.value.toFloat() - frictionPose.rangePose.value.toFloat()
            }
            else -> throw UnsupportedOperationException("Undefined Condition")
        }
        return jointPoseList
    }

    suspend fun jointMoveToStart(jointPoseList: List<Float>) {
        // 마스터 속도, 가속도 제한
        val speedInfo = (robotInfo.speed.value * 0.01)  * PacketValues.MOVEJ_SPEED_LIMIT.packetValue

        // The speed is a percentage of the limit; for example, 50 gives half of MOVEJ_SPEED_LIMIT
        // for all six joints.
        val speed = List(6) { speedInfo }.toFloatListFromDoubleList()


        // Acceleration is not scaled and uses the full limit for each joint.
        val accelerationInfo  = PacketValues.MOVEJ_ACCELERATION_LIMIT.packetValue
        val acceleration = List(6) { accelerationInfo }

        val motion = MoveJ(
            pose = jointPoseList,
            speeds = speed,
            accelerations = acceleration,
            syncType = MoveSyncType.PACK
        )

        // TODO :: 시간이되면 실행정지 메세지 받기 / runMoveJ -> runMoveJStop  중요*****
        io.engine.client.runMoveJ(motion)
        // The heartbeat starts only after the move command has been sent, and jointMoveToStop
        // stops it again.
        heartBeatTransition.update(HeartBeatTransition.Msg.Start)
    }

    // 정지
    suspend fun jointMoveToStop() {
        heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
        io.engine.client.sendSafetyMoveStopSlow()
        // Waits for the slow stop to take effect before asking for the device state.
        delay(250)
        io.engine.client.sendRequestDeviceState()
        // If the robot still reports OPERATING, the stop is sent a second time.
        if(robotInfo.robotStatus.value == RobotState.OPERATING) {
            io.engine.client.sendSafetyMoveStopSlow()
        }
    }
}
