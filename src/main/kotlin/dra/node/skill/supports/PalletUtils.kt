/*
 * Reads the robot's current task pose in a chosen coordinate system and re-expresses pallet pose
 * fragments when the coordinate selection changes. getPose returns BASE and WORLD poses directly
 * and asks the engine client to transform the base pose into a user frame for any other name. The
 * listener walks the fragments in order, updating each one's coordinate before converting its pose
 * from the old frame to the new one.
 */
package dra.node.skill.supports

import dra.common.toFloatListFromDoubleList
import dra.drcf.client.packet.CoordinateType
import dra.dsl.workcell.PosePoint
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.extenstion.getUserCoordinateId
import dra.extenstion.toCoordinateType
import dra.fx.fx

import javafx.beans.value.ChangeListener

import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

import tornadofx.find

fun getPose(coordinate: String): List<Double> {
    val io = find<IoController>()
    val robotInfo = find<RobotInfoController>()
    return when (coordinate) {
        "BASE" -> robotInfo.taskPose
        "WORLD" -> robotInfo.worldTaskPose
        else -> runBlocking {
            // Blocks the calling thread for at least 50 ms before the transform request.
            delay(50)
            // If the transform or fixTaskPose yields null, six zeros are returned instead.
            io.engine.client.transformTaskPose(
                robotInfo.taskPose.toFloatListFromDoubleList(),
                CoordinateType.BASE,
                CoordinateType.User(coordinate.getUserCoordinateId().toShort())
            )?.fixTaskPose() ?: listOf(0.0, 0.0, 0.0, 0.0, 0.0, 0.0)
        }
    }
}

fun getCoordinateListener(poseList: List<PalletEditViewPoseFragmentInterface>): ChangeListener<String> {
    val io = find<IoController>()
    return ChangeListener { _, oldValue, newValue ->
        fx {
            poseList.forEach {
                delay(50)
                it.setCoordinate(newValue)
                // A fragment with a null pose is skipped, but only after its coordinate has
                // already been updated.
                val newPose = io.engine.client.transformTaskPose(
                    it.newItem.value?.taskPoseFloatList() ?: return@forEach,
                    oldValue.toCoordinateType(),
                    newValue.toCoordinateType()
                )?.fixTaskPose()?.map { d -> d.toString() }
                // Components are stringified and indexed 0 to 5, so the transformed list needs at
                // least six entries.
                newPose?.run { it.setPosePoint(PosePoint(this[0], this[1], this[2], this[3], this[4], this[5])) }
            }
        }
    }
}
