/*
 * Keeps the popup's task pose consistent when its coordinate text changes while the type is TASK.
 * Inside the fx block it first tries to copy six values from a stored variable that is selected in
 * the list and is already in the new coordinate. Otherwise it asks the engine to transform the
 * current pose from the old coordinate to the new one.
 */
package dra.node.common

import dra.extenstion.getUserCoordinateId
import dra.extenstion.isUerCoordinate
import dra.extenstion.toCoordinateType
import dra.fx.fx
import dra.logger.Tag.UI
import dra.node.PoseType
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

internal class TaskPoseChangeListener<T>(private val popup: SystemVariablePopup) : ChangeListener<String> {
	override fun changed(observableValue: ObservableValue<out String>, oldValue: String, newValue: String) {
		if (popup.pose.type.value == PoseType.TASK) {
			fx {
				popup.listView.selectionModel.selectedItems.forEach {
					popup.variablesPose.forEach { poseModel ->
						if (poseModel.name.value == it.name && poseModel.taskCoordinate.value == newValue) {
							popup.pose.pose1.value = poseModel.pose1.value
							popup.pose.pose2.value = poseModel.pose2.value
							popup.pose.pose3.value = poseModel.pose3.value
							popup.pose.pose4.value = poseModel.pose4.value
							popup.pose.pose5.value = poseModel.pose5.value
							popup.pose.pose6.value = poseModel.pose6.value
							// A stored pose already matches the new coordinate; no transform needed
							return@fx
						}
					}
				}

				popup.logger.info(UI.Popup, "oldValue : $oldValue , newVaue : $newValue")

				if (newValue.isUerCoordinate()) {
					// The user coordinate id is sent before the transform request is issued.
					val userId = newValue.getUserCoordinateId().toShort()
					popup.io.engine.client.setUserCoordinate(userId)
				}

				// The transform only runs when validEmpty() returns true. A null result leaves the
				// pose untouched.
				if (popup.pose.validEmpty()) {
					popup.loading {
						popup.io.engine.client.transformTaskPose(
							popup.pose.toFloatList(),
							oldValue.toCoordinateType(),
							newValue.toCoordinateType()
						)?.let {
							popup.pose.setPose(it.fixTaskPose())
						}
					}
				}
			}
		}
	}
}
