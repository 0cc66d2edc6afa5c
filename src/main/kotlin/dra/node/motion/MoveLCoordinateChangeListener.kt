/*
 * Sets the selected coordinate from the model's coordinate, resolves a conveyor job id or clears
 * it, and returns the pose model paired with the variable-name property.
 */
package dra.node.motion

import dra.extenstion.isConveyorCoordinate
import dra.node.PoseItemViewModel
import javafx.beans.property.Property

class MoveLCoordinateChangeListener(private val view: MoveLNodeView) : () -> List<Pair<PoseItemViewModel, Property<String>>> {
    override fun invoke(): List<Pair<PoseItemViewModel, Property<String>>> {

        view.model.coordinateSelectItem.value = view.model.coordinate.value

        when (view.model.coordinateSelectItem.value.isConveyorCoordinate()) {
            true -> view.node.availableConveyorCoordinates().forEach {
                // Only a user-confirmed conveyor whose name matches sets the id; with no match the
                // previous id stays, and the last match wins.
                if (it.userConfirm && view.model.coordinate.value == it.coordinatesName) view.model.coordinateJobId.value = it.id
            }
            else -> {
                view.model.coordinateJobId.value = null
            }
        }

        return listOf(view.model.poseModel to view.model.variableName)
    }
}
