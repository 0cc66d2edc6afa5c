/*
 * Checks whether a compliance skill node's settings are complete, reading the mode and six pose
 * values from the view model rather than from the property it is passed.
 */
package dra.node.skill

import dra.node.ControlMode
import javafx.beans.property.Property

internal class ComplianceSkillNodeValid(private val model: ComplianceSkillNodeViewModel): (Property<ControlMode>) -> Boolean {
	override operator fun invoke(property: Property<ControlMode>): Boolean {
		if (model.mode.value == null) {
			return false
		}

		// A full pose is only required when compliance is switched on or changed
		val mode = model.mode.value
		if (mode == ControlMode.ON || mode == ControlMode.CHANGE) {
			if (model.pose.pose1.value == null) {
				return false
			}
			if (model.pose.pose2.value == null) {
				return false
			}
			if (model.pose.pose3.value == null) {
				return false
			}
			if (model.pose.pose4.value == null) {
				return false
			}
			if (model.pose.pose5.value == null) {
				return false
			}
			if (model.pose.pose6.value == null) {
				return false
			}
		}

		// Any non-null mode other than ON or CHANGE passes, even when every pose is null.
		return true
	}
}
