/*
 * Copies a current pose into the model's pose2 by coordinate name: BASE and TOOL share
 * robotInfo.taskPose, WORLD uses worldTaskPose, USER converts via the engine, and any other name
 * throws UnsupportedOperationException.
 */
package dra.node.motion

import dra.extenstion.getCoordinateName
import kotlinx.coroutines.runBlocking

class LoadPose2(val view: MoveCNodeView): () -> Unit {
    override fun invoke() {
        val coordinateName = view.model.coordinate.value.getCoordinateName()
        when(coordinateName) {
            "BASE" -> {
                view.model.pose2.set(view.robotInfo.taskPose)
            }
            "TOOL" -> {
                view.model.pose2.set(view.robotInfo.taskPose)
            }
            "USER" -> {
                // The calling thread waits in runBlocking for the transform; if it gives nothing,
                // pose2 gets six zeros.
                view.model.pose2.set(runBlocking { LoadPose2UserTaskPose(view).taskPose() })
            }
            "WORLD" -> {
                view.model.pose2.set(view.robotInfo.worldTaskPose)
            }
            else -> throw UnsupportedOperationException("Undefined Coordinate!!")
        }
    }
}
