/*
 * Copies the robot's current pose into the linear and joint move models, skipping any model bound
 * to a variable name. The linear pose depends on the coordinate: BASE and TOOL take the task pose
 * unchanged, USER transforms it through the engine client, WORLD takes the world pose, and other
 * names throw.
 */
package dra.node.motion

import dra.common.toFloatListFromDoubleList
import dra.drcf.client.packet.CoordinateType
import dra.extenstion.getCoordinateName
import dra.extenstion.getUserCoordinateId
import kotlinx.coroutines.runBlocking

class MotionPoseUpdate (private val view: MoveNodeView) : ()->Unit{
    override fun invoke() {
        if(view.modelL.variableName.value == null){
            val taskPose = when (view.modelL.coordinate.value.getCoordinateName()) {
                "BASE" -> {
                    view.robotInfo.taskPose
                }
                "TOOL" -> {
                    view.robotInfo.taskPose
                }
                "USER" -> {
                    // Blocks the caller until the engine transforms the BASE task pose into the
                    // selected user coordinate's frame.
                    runBlocking {
                        val transformedI = view.io.engine.client.transformTaskPose(
                            view.robotInfo.taskPose.toFloatListFromDoubleList(),
                            CoordinateType.BASE,
                            CoordinateType.User(view.modelL.coordinate.value.getUserCoordinateId().toShort())
                        )

                        // A null result yields an all-zero six-value pose.
                        transformedI?.fixTaskPose() ?: listOf(0.0, 0.0, 0.0, 0.0, 0.0, 0.0)
                    }
                }
                "WORLD" -> {
                    view.robotInfo.worldTaskPose
                }
                else -> {
                    throw UnsupportedOperationException("Undefined Coordinate!!")
                }
            }
            view.modelL.poseModel.set(taskPose)
        }
        if(view.modelJ.variableName.value == null){
            view.modelJ.pose.set(view.robotInfo.jointPose)
        }
    }
}
