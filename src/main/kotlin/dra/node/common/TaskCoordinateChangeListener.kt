/*
 * Keeps the popup's task pose consistent when its coordinate changes, only for TASK poses and
 * inside fx. A selected variable whose stored coordinate equals the new one supplies its six pose
 * values directly. Otherwise a user coordinate's index is sent to the client and, if the pose
 * passes validEmpty, the client converts it from the old coordinate to the new one while
 * popup.loading runs.
 */
package dra.node.common

import dra.extenstion.getUserCoordinateId
import dra.extenstion.isUerCoordinate
import dra.extenstion.toCoordinateType
import dra.fx.fx
import dra.node.PoseType

import javafx.beans.property.ObjectProperty
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

internal class TaskCoordinateChangeListener<T>(private val popup: GlobalVariablePopup) : ChangeListener<String> {

    override fun changed(observable: ObservableValue<out String>?, oldValue: String?, newValue: String?) {
        if (popup.pose.type.value == PoseType.TASK) {
            fx {
                // Reuse a stored pose of the selected variable if it already uses the new coordinate.
                popup.listView.selectionModel.selectedItems.forEach {
                    popup.variablesPose.forEach { item ->
                        if (item.name.value == it.name && item.taskCoordinate.value as String? == newValue) {
                            (popup.pose.pose1 as ObjectProperty<Any?>).value = item.pose1.value
                            (popup.pose.pose2 as ObjectProperty<Any?>).value = item.pose2.value
                            (popup.pose.pose3 as ObjectProperty<Any?>).value = item.pose3.value
                            (popup.pose.pose4 as ObjectProperty<Any?>).value = item.pose4.value
                            (popup.pose.pose5 as ObjectProperty<Any?>).value = item.pose5.value
                            (popup.pose.pose6 as ObjectProperty<Any?>).value = item.pose6.value
                            // Leaving the fx block here skips the user-coordinate call and the
                            // transform, since the copied values already match.
                            return@fx
                        }
                    }
                }


                // Both newValue and, below, oldValue are asserted non-null.
                if (newValue!!.isUerCoordinate()) {
                    val index = newValue.getUserCoordinateId().toShort()
                    popup.io.engine.client.setUserCoordinate(index)
                }
                // Otherwise convert the current pose into the new coordinate system.
                if (popup.pose.validEmpty()) {
                    popup.loading {
                        // A null result from the client leaves the pose untouched.
                        popup.io.engine.client.transformTaskPose(
                            popup.pose.toFloatList(),
                            oldValue!!.toCoordinateType(),
                            newValue.toCoordinateType()
                        )?.also { popup.pose.setPose(it.fixTaskPose()) }
                    }
                }
            }
        }
    }

}
