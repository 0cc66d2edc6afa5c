/*
 * Copies the model's coordinate into the selection, sets or clears the conveyor job id, and
 * returns the pose paired with its variable-name property.
 */
package dra.node.skill

import dra.extenstion.isConveyorCoordinate
import dra.node.PoseItemViewModel

import javafx.beans.property.Property

internal class CoordinateSelectionAction(
        private val view: MovelSkillNodeView,
        private val model: MovelSkillNodeViewModel
) : () -> List<Pair<PoseItemViewModel, Property<String?>>> {
    override fun invoke(): List<Pair<PoseItemViewModel, Property<String?>>> {
        model.coordinateSelectItem.value = model.coordinate.value
        val selectedCoordinate = model.coordinateSelectItem.value
        if (selectedCoordinate.isConveyorCoordinate()) {
            // For a conveyor coordinate, the id comes from a user-confirmed conveyor entry whose
            // name matches; with several matches the last one wins, and with none the previous id
            // stays.
            for (conveyorCoordinateItem in view.node.availableConveyorCoordinates()) {
                if (conveyorCoordinateItem.userConfirm && model.coordinate.value == conveyorCoordinateItem.coordinatesName) {
                    model.coordinateJobId.value = conveyorCoordinateItem.id
                }
            }
        } else {
            model.coordinateJobId.value = null
        }
        return listOf(model.pose to model.variableName)
    }

}
