/*
 * Fills the move node view's models from the robot's current state, but only for a model with no
 * variable name bound. The linear model gets a task pose in its selected coordinate frame. The
 * joint model gets the joint pose.
 */
package dra.node.motion

import dra.common.toFloatListFromDoubleList
import dra.drcf.client.packet.CoordinateType
import dra.extenstion.getCoordinateName
import dra.extenstion.getUserCoordinateId

import kotlinx.coroutines.runBlocking

internal class MoveLViewPoseSync(private val view: MoveNodeView) : () -> Unit {

    override fun invoke() {

        //transform pose
        if (view.modelL.variableName.value == null) {
            // BASE and TOOL both take the unconverted task pose, and any other frame name throws.
            val taskPose = when (view.modelL.coordinate.value.getCoordinateName()) {
                "BASE" -> view.robotInfo.taskPose
                "TOOL" -> view.robotInfo.taskPose
                "USER" -> runBlocking {
                    // Blocks the calling thread until the engine converts the base-frame pose into
                    // the selected user frame; a null result falls back to six zeros.
                    view.io.engine.client.transformTaskPose(
                        view.robotInfo.taskPose.toFloatListFromDoubleList(),
                        CoordinateType.BASE,
                        CoordinateType.User(view.modelL.coordinate.value.getUserCoordinateId().toShort())
                    )?.fixTaskPose() ?: listOf(0.0, 0.0, 0.0, 0.0, 0.0, 0.0)
                }
                "WORLD" -> view.robotInfo.worldTaskPose
                else -> throw UnsupportedOperationException("Undefined Coordinate!!")

            }
            view.modelL.poseModel.set(taskPose)
        }

        //pose data
        if (view.modelJ.variableName.value == null) {
            view.modelJ.pose.set(view.robotInfo.jointPose)
        }
    }
}
