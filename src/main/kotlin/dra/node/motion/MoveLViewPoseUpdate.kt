/*
 * Copies the robot's current pose into the linear-move and joint-move pose models, skipping any
 * model that already has a variable name; it runs as a no-argument function.
 */
package dra.node.motion

import dra.common.toFloatListFromDoubleList
import dra.drcf.client.packet.CoordinateType
import dra.extenstion.getCoordinateName
import dra.extenstion.getUserCoordinateId
import kotlinx.coroutines.runBlocking

internal class MoveLViewPoseUpdate(
    private val outer: MoveLViewSetup
) : () -> Unit {
    override fun invoke() {
        if (outer.view.modelL.variableName.value == null) {
            // A coordinate name outside BASE, TOOL, USER and WORLD throws
            // UnsupportedOperationException.
            val pose = when(outer.view.modelL.coordinate.value.getCoordinateName()){
                "BASE", "TOOL" -> outer.view.robotInfo.taskPose
                "USER" -> runBlocking {
                    // USER poses are converted from BASE by the client, blocking until it answers,
                    // and fall back to six zeros on null.
                    outer.view.io.engine.client.transformTaskPose(
                        pose = outer.view.robotInfo.taskPose.toFloatListFromDoubleList(),
                        from = CoordinateType.BASE,
                        to = CoordinateType.User(outer.view.modelL.coordinate.value.getUserCoordinateId().toShort())
                    )?.fixTaskPose() ?: listOf(0.0,0.0,0.0,0.0,0.0,0.0) }
                "WORLD" -> outer.view.robotInfo.worldTaskPose
                else -> throw UnsupportedOperationException("Undefined Coordinate!!")
            }

            outer.view.modelL.poseModel.set(pose)
        }

        // The joint model takes the joint pose directly, with no coordinate conversion.
        if (outer.view.modelJ.variableName.value == null) {
            outer.view.modelJ.pose.set(outer.view.robotInfo.jointPose)
        }
    }
}
