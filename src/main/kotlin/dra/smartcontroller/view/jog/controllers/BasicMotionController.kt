/*
 * Drives jog-mode motions: parallel-axis jogging and homing. The UI-bound properties are read at
 * start time to build a ParallelAxis command for the injected MotionController. Each start or stop
 * pairs a motion command with a HeartBeatTransition Start or Stop message. jogInit must run before
 * either homing call, because both read homePosition.value.
 */
package dra.smartcontroller.view.jog.controllers

import dra.drcf.client.packet.CoordinateType
import dra.drcf.client.packet.ExecuteType
import dra.drcf.client.packet.JogToolAxis
import dra.drcf.client.packet.RobotState
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.HomePosition
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.engine.communicator.motion.MotionController
import dra.engine.communicator.motion.ParallelAxis
import dra.extenstion.getUserCoordinateId
import dra.extenstion.isUerCoordinate
import dra.extenstion.toCoordinateType
import dra.fx.fx
import dra.logger.Tag
import dra.logger.logger
import dra.smartcontroller.view.jog.JogTargetDirection
import javafx.beans.property.SimpleObjectProperty
import kotlinx.coroutines.delay
import tornadofx.Controller

class BasicMotionController : Controller() {
    private val io: IoController by inject()
    private val robotInfo: RobotInfoController by inject()
    private val motionController: MotionController by inject()
    private val heartBeatTransition: HeartBeatTransition by inject()

    /**
     * Holds a coordinate name. User coordinates are parsed for a numeric id; every other name goes
     * through toCoordinateType.
     */
    val coordinate = SimpleObjectProperty<String>("BASE")
    val toolAxis = SimpleObjectProperty<JogToolAxis>(JogToolAxis.X_AXIS)
    val targetDirection = SimpleObjectProperty<JogTargetDirection>(JogTargetDirection.DOWN)
    val homePosition = SimpleObjectProperty<HomePosition>()

    /**
     * This code use at jog mode init time
     */
    fun jogInit(workcells : List<WorkcellItem>) {
        // first throws NoSuchElementException when the list holds no HomePosition.
        homePosition.value = workcells.first { it is HomePosition } as HomePosition
    }

    fun parallelAxisStart() {
        val jogTarget = toolAxis.value // X Y Z A B C
        val coordinateType = if (coordinate.value.isUerCoordinate()) {
            val id = coordinate.value.getUserCoordinateId().toShort()
            CoordinateType.User(id)
        } else coordinate.value.toCoordinateType() // WORLD BASE TOOL

        // The !! throws if the direction is null. Directions other than DOWN and UP send no move,
        // but the heartbeat is still started below.
        val parallelAxis = when(targetDirection.value!!) {
            JogTargetDirection.DOWN -> {
                // Each point has six values. DOWN visits A(10,10), then B(10,50), then C(50,50);
                // UP lists the same three points in reverse order.
                val posAPoint = listOf(10f, 10f, 10f, 0f, 0f, 0f)
                val posBPoint = listOf(10f, 50f, 10f, 0f, 0f, 0f)
                val posCPoint = listOf(50f, 50f, 10f, 0f, 0f, 0f)
                ParallelAxis(jogTarget,coordinateType,posAPoint,posBPoint,posCPoint)
            }
            JogTargetDirection.UP -> {
                val posAPoint = listOf(50f, 50f, 10f, 0f, 0f, 0f)
                val posBPoint = listOf(10f, 50f, 10f, 0f, 0f, 0f)
                val posCPoint = listOf(10f, 10f, 10f, 0f, 0f, 0f)
                ParallelAxis(jogTarget,coordinateType,posAPoint,posBPoint,posCPoint)
            }
            else -> null
        }
        if (parallelAxis != null) motionController.moveParallelAxis(parallelAxis)
        // The heartbeat starts only after the move request has been sent.
        heartBeatTransition.update(HeartBeatTransition.Msg.Start)
    }

    fun parallelAxisStop() {
        // The heartbeat is stopped first, then the slow stop is requested.
        heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
        motionController.stopSlow()
    }

    /**
     * jog home position start
     */
    fun homePositionStart() {
        // The block must run inside a coroutine, because delay is a suspending call.
        fx {
            // wait up to 50 tries for the robot to stop running
            for (i in 1..50) {
                // The loop checks at most 50 times, 10 ms apart, so it waits about 500 ms. If the
                // robot is still running after that, the loop simply ends, and the READY check
                // below decides.
                if (!robotInfo.isRunning) {
                    logger.info(Tag.SYSTEM.Info, "Send Msg.HomePosition")
                    break
                }
                logger.error(Tag.SYSTEM.Info, "Can't home position because robot is still running")
                delay(10)
            }
            // Homing is sent only from READY; any other state silently skips it.
            if (robotInfo.robotStatus.value != RobotState.READY) return@fx
            // A disabled home position uses robot homing; an enabled one sends the user home
            // command.
            if (!homePosition.value.enable) {
                io.engine.client.sendSetRobotHoming(ExecuteType.EXECUTE)
                heartBeatTransition.update(HeartBeatTransition.Msg.Start)
            }else {
                io.engine.client.sendUserHomeInformationSafety(ExecuteType.EXECUTE)
                heartBeatTransition.update(HeartBeatTransition.Msg.Start)
            }
        }
    }

    /**
     * jog home position stop
     */
    fun homePositionStop() {
        fx {
            // Outside HOMMING nothing is sent. The branch mirrors homePositionStart, so the same
            // command that started homing receives STOP.
            if (robotInfo.robotStatus.value == RobotState.HOMMING) {
                if (homePosition.value.enable){
                    heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
                    io.engine.client.sendUserHomeInformationSafety(ExecuteType.STOP)
                }else {
                    heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
                    io.engine.client.sendSetRobotHoming(ExecuteType.STOP)
                }
            }
        }
    }

}
