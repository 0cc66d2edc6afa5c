/*
 * Loads the robot's current pose for the model's coordinate system, plus its position set, into
 * the model.
 */
package dra.node.skill

import dra.extenstion.getCoordinateName

internal class PoseLoader(
    private val view: MovelSkillNodeView,
    private val model: MovelSkillNodeViewModel
) : () -> Unit {
    override fun invoke() {
        // BASE and TOOL share the plain task pose; USER uses the user pose, and WORLD or any other
        // name uses the world pose.
        val coordinate = when (model.coordinate.value.getCoordinateName()) {
            "BASE", "TOOL" -> view.robotInfo.taskPose
            "USER" -> view.robotInfo.userTaskPose
            "WORLD" -> view.robotInfo.worldTaskPose
            else -> {
                view.robotInfo.worldTaskPose
            }
        }
        model.pose.set(coordinate)
        model.positionSet.value = view.robotInfo.getPositionSet()
    }
}
