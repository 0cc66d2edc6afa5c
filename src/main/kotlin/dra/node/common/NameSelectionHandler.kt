/*
 * Recomputes the popup's isMoveTo flag in edit mode. The flag becomes true only when the pose now
 * being edited equals the stored pose that has the same name.
 */
package dra.node.common

import dra.node.PoseType

internal class NameSelectionHandler(private val popup: SystemVariablePopup) : (String?) -> Unit {

	override fun invoke(selectedName: String?) {
		if (popup.editModeProperty.value) {
			// 초기화 작업
			popup.isMoveTo.value = false

			val current = PoseWithType(
				type = popup.pose.type.value as PoseType,
				rawPose1 = popup.pose.pose1.value,
				rawPose2 = popup.pose.pose2.value,
				rawPose3 = popup.pose.pose3.value,
				rawPose4 = popup.pose.pose4.value,
				rawPose5 = popup.pose.pose5.value,
				rawPose6 = popup.pose.pose6.value,
				rawSolutionSpace = popup.pose.solutionSpace.value,
				rawTaskCoordinate = popup.pose.taskCoordinate.value,
			)

			popup.variablesPose.forEach {
				if (it.name.value == popup.pose.name.value) {
					// The !! throws if a listed variable has no entry in poses. If no name
					// matches, isMoveTo stays false from the reset above.
					val origin = popup.poses[it.name.value]!!
					popup.isMoveTo.value = origin == current
				}
			}
		}
	}
}
