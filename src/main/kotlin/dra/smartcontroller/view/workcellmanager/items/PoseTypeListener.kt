/*
 * Reacts to a change of the pose's task coordinate name by updating the six pose values for the
 * new coordinate system. It first copies the values from a stored pose of a selected entry that
 * already uses the new name. Otherwise it switches the engine's user coordinate when needed and
 * has the engine transform the current pose.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.extenstion.getUserCoordinateId
import dra.extenstion.isUerCoordinate
import dra.extenstion.toCoordinateType
import dra.fx.fx
import dra.node.PoseType

import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

internal class PoseTypeListener(val view: SystemVariablesView) : ChangeListener<String?> {
    override fun changed(
        observable: ObservableValue<out String?>,
        oldValue: String?,
        newValue: String?
    ) {
        // A change to or from null triggers no conversion.
        oldValue ?: return
        newValue ?: return
        // Only task poses are converted.
        if (view.pose.type.value as PoseType == PoseType.TASK) fx {
            // Reuse a stored pose that already uses the new coordinate system.
            for (selected in view.listView.selectionModel.selectedItems) {
                for (item in view.variablesPose) {
                    if (item.name.value == selected.name &&
                        item.taskCoordinate.value == newValue
                    ) {
                        view.pose.pose1.value = item.pose1.value
                        view.pose.pose2.value = item.pose2.value
                        view.pose.pose3.value = item.pose3.value
                        view.pose.pose4.value = item.pose4.value
                        view.pose.pose5.value = item.pose5.value
                        view.pose.pose6.value = item.pose6.value
                        // Returning here skips every engine call.
                        return@fx
                    }
                }
            }
            // A user coordinate is sent to the engine before any transform.
            if (newValue.isUerCoordinate()) {
                val coordinate = newValue.getUserCoordinateId().toShort()
                view.io.engine.client.setUserCoordinate(coordinate)
            }

            // The engine transforms the pose only when validEmpty passes, and a null response
            // leaves the pose unchanged.
            if (view.pose.validEmpty()) {
                view.loading {
                    val response = view.io.engine.client.transformTaskPose(
                        view.pose.toFloatList(),
                        oldValue.toCoordinateType(),
                        newValue.toCoordinateType()
                    )
                    response?.let {
                        view.pose.setPose(it.fixTaskPose())
                    }
                }

            }
        }
    }
}
