/*
 * Rebuilds a pose from the popup's current fields whenever the bound text changes, ignoring the
 * text itself, and compares it with the entry in poses stored under the matching variable's name.
 */
package dra.node.common

import dra.node.PoseType

// In edit mode, marks whether the edited pose still equals the stored pose of the same name.
internal class PoseChangeHandler(private val popup: GlobalVariablePopup) : (String?) -> Unit {

    override fun invoke(text: String?) {
        if (popup.editModeProperty.value) {
            // Cleared first, so the flag stays false when no variable in variablesPose has the
            // current name.
            popup.isMoveTo.value = false
            val newValue = PoseWithType(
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
                if (it.name.value == popup.pose.name.value) {
                    // Throws if poses has no entry for a listed variable name.
                    val origin = popup.poses[it.name.value]!!

                    popup.isMoveTo.value = origin == newValue
                }
            }
        }
    }
}
