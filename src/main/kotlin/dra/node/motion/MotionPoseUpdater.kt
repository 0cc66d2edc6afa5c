/*
 * Copies the robot's current pose into the waypoint's linear and joint models. A model that has a
 * variable name set is skipped and keeps its pose. For the linear model, the pose source is picked
 * by coordinate name. USER converts the base task pose through the engine client and blocks the
 * calling thread until it answers.
 */
package dra.node.motion

import dra.common.toFloatListFromDoubleList
import dra.drcf.client.packet.CoordinateType
import dra.extenstion.getCoordinateName
import dra.extenstion.getUserCoordinateId
import kotlinx.coroutines.runBlocking

class MotionPoseUpdater(private val view: WayPointNodeView) : () -> Unit {
    override fun invoke() {
        if (view.modelL.variableName.value == null) {
            // TOOL and BASE both read taskPose. Any name other than the four listed throws
            // UnsupportedOperationException before either model is changed.
            val newPointPose = when (view.modelL.coordinate.value.getCoordinateName()) {
                "TOOL" -> view.robotInfo.taskPose
                "WORLD" -> view.robotInfo.worldTaskPose
                "BASE" -> view.robotInfo.taskPose
                "USER" -> runBlocking {
                    // If the transform result is null, six zeros are stored as the pose.
                    val newTaskPoseRes = view.io.engine.client.run {
                        transformTaskPose(
                            view.robotInfo.taskPose.toFloatListFromDoubleList(),
                            CoordinateType.BASE,
                            CoordinateType.User(
                                view.modelL.coordinate.value.getUserCoordinateId().toShort()
                            )
                        )
                    }
                    (newTaskPoseRes?.fixTaskPose() ?: listOf(0.0, 0.0, 0.0, 0.0, 0.0, 0.0))
                }
                else ->throw UnsupportedOperationException("Undefined Coordinate!!")
            }
            view.modelL.poseModel.set(newPointPose)
        }
        if (view.modelJ.variableName.value == null) {
            // The joint pose is copied whatever coordinate is selected.
            view.modelJ.pose.set(view.robotInfo.jointPose)
        }
    }
}
