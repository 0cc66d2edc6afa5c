/*
 * Fills the model's pose from the robot's current position in the selected coordinate system, then
 * sets shoulder, elbow and wrist from the robot's current figure. BASE and TOOL both use taskPose
 * as is, WORLD uses worldTaskPose, and USER asks the engine client to transform taskPose from BASE
 * into the chosen user coordinate.
 */
package dra.node.motion

import dra.common.toFloatListFromDoubleList
import dra.drcf.client.packet.CoordinateType
import dra.extenstion.getCoordinateName
import dra.extenstion.getUserCoordinateId
import dra.node.common.SolutionSpace
import kotlinx.coroutines.runBlocking

private class MoveJXNodeViewCoordinateSync(private val view: MoveJXNodeView) : () -> Unit {
    override fun invoke() {

        var pose = emptyList<Double>()

        when (view.model.coordinate.value.getCoordinateName()) {
            "BASE" -> {
                pose = view.robotInfo.taskPose
            }
            "TOOL" -> {
                pose = view.robotInfo.taskPose
            }
            "USER" -> {
                // runBlocking holds the calling thread until the transform reply arrives.
                runBlocking {
                    // If the reply is null, six zeros are used instead, so the pose is still set
                    // when the transform fails.
                    val res = view.io.engine.client.transformTaskPose(
                        view.robotInfo.taskPose.toFloatListFromDoubleList(),
                        CoordinateType.BASE,
                        CoordinateType.User(view.model.coordinate.value.getUserCoordinateId().toShort())
                    )

                    // 변환 실패 시 0 포즈 사용
                    pose = res?.fixTaskPose() ?: listOf(0.0, 0.0, 0.0, 0.0, 0.0, 0.0)
                }
            }
            "WORLD" -> {
                pose = view.robotInfo.worldTaskPose
            }
            else -> {
                // Any other coordinate name throws before the pose or solution space is changed.
                throw UnsupportedOperationException("Undefined Coordinate!!")
            }
        }

        view.model.pose.set(pose)

        val devicveOpration = view.robotInfo.deviceOperation.value!!.second
        val robotPos = devicveOpration.robotFigurePos

        // deviceOperation must be non-null. robotFigurePos is cut to Int and decoded into the
        // three configuration values.
        val solutionSpace = SolutionSpace.of(robotPos.toInt())
        view.model.shoulder.value = solutionSpace.shoulder
        view.model.elbow.value = solutionSpace.elbow
        view.model.wrist.value = solutionSpace.wrist
    }
}
