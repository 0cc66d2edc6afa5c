/*
 * Loads the robot's current task pose into the MoveL pose model for the model's coordinate frame.
 * BASE and TOOL both copy the raw task pose, WORLD copies the world task pose, and USER asks the
 * engine to transform the task pose from base into the user frame.
 */
package dra.node.motion

import dra.common.toFloatListFromDoubleList
import dra.drcf.client.packet.CoordinateType
import dra.extenstion.getCoordinateName
import dra.extenstion.getUserCoordinateId
import dra.node.Coordinate
import kotlinx.coroutines.runBlocking

class PoseFromCoordinate(private val view: MoveLNodeView) : () -> Unit {
    override fun invoke() {

        when(view.model.coordinate.value.getCoordinateName())   {
            Coordinate.BASE -> {
                view.model.poseModel.set(view.robotInfo.taskPose)
            }
            Coordinate.TOOL -> {
                view.model.poseModel.set(view.robotInfo.taskPose)
            }
            Coordinate.USER -> {
                // Blocks the calling thread until the transform returns. A null result (failed or
                // timed-out request) leaves the pose as it was.
                runBlocking {
                    // The user coordinate id is narrowed to Short, so an id outside Short range
                    // wraps.
                    view.io.engine.client.transformTaskPose(view.robotInfo.taskPose.toFloatListFromDoubleList(), CoordinateType.BASE, CoordinateType.User((view.model.coordinate.value.getUserCoordinateId()).toShort()))
                }?.let { res -> view.model.poseModel.set(res.fixTaskPose()) }
            }
            Coordinate.WORLD -> {
                view.model.poseModel.set(view.robotInfo.worldTaskPose)
            }
            else -> {
                // Any other coordinate name throws instead of leaving a stale pose.
                throw UnsupportedOperationException("Undefined Coordinate!!")
            }
        }
    }
}
