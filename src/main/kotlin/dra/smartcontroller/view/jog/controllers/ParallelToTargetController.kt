/*
 * Captures up to four robot poses and sends an align-axis or parallel-axis motion built from them.
 * Each getPosePoint call stores the current joint and task pose, records the coordinate it was
 * read in, and enables that point's move-to flag; the matching reset call clears the point and
 * disables the flag. When the coordinate changes, captured points are re-expressed in the new
 * frame through the engine client. parallelAxisStart picks the motion type from enablePoint4 and
 * then starts the heartbeat, while parallelAxisStop stops the heartbeat before requesting a slow
 * stop.
 */
package dra.smartcontroller.view.jog.controllers

import dra.common.view.LoadingView
import dra.drcf.client.packet.JogToolAxis
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.engine.communicator.motion.AlignAxis
import dra.engine.communicator.motion.MotionController
import dra.engine.communicator.motion.ParallelAxis
import dra.extenstion.getCoordinateName
import dra.extenstion.getUserCoordinateId
import dra.extenstion.isUerCoordinate
import dra.extenstion.toCoordinateType
import dra.fx.fx
import dra.smartcontroller.view.jog.JogPose
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import tornadofx.Controller
import tornadofx.onChange

class ParallelToTargetController : Controller() {
    private val io: IoController by inject()
    private val robotInfo: RobotInfoController by inject()
    private val motionController: MotionController by inject()
    private val heartBeatTransition: HeartBeatTransition by inject()
    private val loading: LoadingView by inject()

    // On a coordinate change, already captured points are transformed into the new coordinate system
    val coordinate = SimpleObjectProperty("BASE").apply {
        onChange {
            if (it != null) {
                fx {
                    // The user coordinate id is pushed to the client first, inside the same fx
                    // block as the transforms below.
                    if (it.isUerCoordinate())
                    io.engine.client.setUserCoordinate(it.getUserCoordinateId().toShort())

                    // Only points that have a captured x and were recorded in another frame are
                    // transformed; e.g. points 1 and 2 taken in BASE with point 3 empty, switching
                    // to WORLD transforms just points 1 and 2.
                    val affected = listOf(point1, point2, point3, point4).filter { point ->
                        point.x.value != null && point.taskCoordinate.value != it
                    }

                    for (item in affected) {
                        val transformed = io.engine.client.transformTaskPose(item.taskPoseFloatList(), item.taskCoordinate.value.toCoordinateType(), it.toCoordinateType())
                        // On a null result the point keeps its old values and old taskCoordinate,
                        // so it is still picked up on the next coordinate change.
                        if (transformed != null) {
                            item.setFromTaskPoseList(transformed.fixTaskPose())
                            item.taskCoordinate.value = it
                        }
                    }
                }
            }

        }
    }
    /**
     * Axis sent as jogTarget in both motion types, X by default.
     */
    val toolAxis = SimpleObjectProperty(JogToolAxis.X_AXIS)

    val point1 = JogPose()
    val point2 = JogPose()
    val point3 = JogPose()
    val point4 = JogPose()

    val enablePoint1MoveTo = SimpleBooleanProperty(false)
    val enablePoint2MoveTo = SimpleBooleanProperty(false)
    val enablePoint3MoveTo = SimpleBooleanProperty(false)
    val enablePoint4MoveTo = SimpleBooleanProperty(false)

    /**
     * True sends an AlignAxis motion using point4, false sends a ParallelAxis motion from points 1
     * to 3 only.
     */
    val enablePoint4 = SimpleBooleanProperty(false)

    /**
     * Reads the task pose that matches the selected coordinate's name; any other name falls back
     * to the base task pose, and a null coordinate throws here.
     */
    private fun getTaskPose(): List<Double> =
        when (coordinate.value!!.getCoordinateName()) {
            "BASE" -> {
                robotInfo.taskPose
            }

            "USER" -> {
                robotInfo.userTaskPose
            }

            "WORLD" -> {
                robotInfo.worldTaskPose
            }

            else -> {
                robotInfo.taskPose
            }
        }


    /**
     * Recording taskCoordinate with the pose lets the coordinate handler know which frame to
     * transform from later.
     */
    fun getPosePoint1() {
        point1.setFromJointPoseList(robotInfo.jointPose)
        point1.setFromTaskPoseList(getTaskPose())
        point1.taskCoordinate.value = coordinate.value
        enablePoint1MoveTo.set(true)
    }

    fun getPosePoint2() {
        point2.setFromJointPoseList(robotInfo.jointPose)
        point2.setFromTaskPoseList(getTaskPose())
        point2.taskCoordinate.value = coordinate.value
        enablePoint2MoveTo.set(true)
    }

    fun getPosePoint3() {
        point3.setFromJointPoseList(robotInfo.jointPose)
        point3.setFromTaskPoseList(getTaskPose())
        point3.taskCoordinate.value = coordinate.value
        enablePoint3MoveTo.set(true)
    }

    fun getPosePoint4() {
        point4.setFromJointPoseList(robotInfo.jointPose)
        point4.setFromTaskPoseList(getTaskPose())
        point4.taskCoordinate.value = coordinate.value
        enablePoint4MoveTo.set(true)
    }

    /**
     * Clears the stored pose and turns off moving to this point.
     */
    fun resetPoint1() {
        point1.resetAllToNull()

        enablePoint1MoveTo.set(false)
    }

    fun resetPoint2() {
        point2.resetAllToNull()
        enablePoint2MoveTo.set(false)
    }

    fun resetPoint3() {
        point3.resetAllToNull()
        enablePoint3MoveTo.set(false)
    }

    fun resetPoint4() {
        point4.resetAllToNull()
        enablePoint4MoveTo.set(false)
    }


    fun parallelAxisStart() {
        val jogTarget = toolAxis.value
        val coordinateType = coordinate.value.toCoordinateType()
        val positionA = point1.taskPoseFloatList()
        val positionB = point2.taskPoseFloatList()
        val positionC = point3.taskPoseFloatList()
        val positionD = point4.taskPoseFloatList()
        // Only the first three values of point4 become the align target, while points A to C are
        // passed as full pose lists.
        val alignTarget = listOf(positionD[0], positionD[1], positionD[2])

        when (enablePoint4.value) {
            true -> {
                val motion = AlignAxis(
                    jogTarget = jogTarget,
                    coordinateType = coordinateType,
                    positionD = alignTarget,
                    positionA = positionA,
                    positionB = positionB,
                    positionC = positionC
                )
                motionController.moveAlignAxis(motion)
            }

            false -> {
                val motion = ParallelAxis(
                    jogTarget = jogTarget,
                    coordinateType = coordinateType,
                    positionA = positionA,
                    positionB = positionB,
                    positionC = positionC
                )

                motionController.moveParallelAxis(motion)
            }
        }

        // The heartbeat starts only after the motion command has been issued, for either motion
        // type.
        heartBeatTransition.update(HeartBeatTransition.Msg.Start)
    }

    fun parallelAxisStop() {
        // The heartbeat is stopped before the slow stop is requested, the reverse of the start
        // order.
        heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
        motionController.stopSlow()
    }
}
