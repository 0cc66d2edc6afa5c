/*
 * Callback whose argument is ignored: in edit mode it rebuilds the pose from the popup fields and
 * compares it with the stored pose of the same name.
 */
package dra.node.common

import dra.node.PoseType

// In edit mode, flags whether the edited pose still equals the stored pose of the same name
internal class EditModePoseHandler(val popup: GlobalVariablePopup) : Function1<Any?, Unit>
{
    override fun invoke(value: Any?) {
        if (popup.editModeProperty.value) {
            val newPose = PoseWithType(
                    popup.pose.type.value as PoseType,
                    popup.pose.pose1.value as Double?,
                    popup.pose.pose2.value as Double?,
                    popup.pose.pose3.value as Double?,
                    popup.pose.pose4.value as Double?,
                    popup.pose.pose5.value as Double?,
                    popup.pose.pose6.value as Double?,
                    popup.pose.solutionSpace.value as Int?,
                    popup.pose.taskCoordinate.value as String?
            )
            popup.variablesPose.forEach {
                if (it.name.value == popup.pose.name.value)
                    // The stored pose must exist under that name, or the !! throws; if several
                    // variables share the name, each writes the same result.
                    popup.isMoveTo.value = popup.poses[it.name.value]!! == newPose
            }
        }
    }
}
