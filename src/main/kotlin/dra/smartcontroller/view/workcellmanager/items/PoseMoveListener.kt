/*
 * In edit mode only, builds a pose from the view's edited fields on any change and sets isMoveTo
 * to whether it equals the stored pose with the same name.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.node.common.PoseWithType

internal class PoseMoveListener(private val view: SystemVariablesView) : (Any?) -> Unit {

    override operator fun invoke(value: Any?) {
        val currentEditMode = view.editModeProperty.value
        if (currentEditMode) {
            val pose = PoseWithType(view.pose.type.value, view.pose.pose1.value, view.pose.pose2.value, view.pose.pose3.value,
                    view.pose.pose4.value, view.pose.pose5.value, view.pose.pose6.value, view.pose.solutionSpace.value, view.pose.taskCoordinate.value)
            // Compare the edited pose with the stored pose of the same name
            view.variablesPose.forEach {
                if (it.name.value == view.pose.name.value) {
                    // Needs poses to hold a PoseWithType under each listed name, or the !! or the
                    // cast throws.
                    val objPose = view.poses[it.name.value]!! as PoseWithType
                    view.isMoveTo.value = objPose == pose
                }
            }
        }
    }
}
