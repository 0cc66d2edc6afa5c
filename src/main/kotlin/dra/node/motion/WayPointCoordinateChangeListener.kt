/*
 * Copies the chosen coordinate into the select item and sets the conveyor job id. For a conveyor
 * coordinate, the id comes from a user-confirmed available conveyor whose name matches. For any
 * other coordinate, the id is cleared. Returns the linear pose model paired with its variable-name
 * property.
 */
package dra.node.motion

import dra.extenstion.isConveyorCoordinate
import dra.node.PoseItemViewModel
import javafx.beans.property.Property

class WayPointCoordinateChangeListener(private val view: WayPointNodeView) : () -> List<Pair<PoseItemViewModel, Property<String>>> {

    override fun invoke(): List<Pair<PoseItemViewModel, Property<String>>> {
        view.modelL.coordinateSelectItem.value = view.modelL.coordinate.value
        if (view.modelL.coordinateSelectItem.value.isConveyorCoordinate()) {
            // With several matches the last one wins. With no match, the earlier job id stays as
            // it was.
            view.node.availableConveyorCoordinates().forEach { _conveyorToOnline ->
                if (_conveyorToOnline.userConfirm && (view.modelL.coordinate.value == _conveyorToOnline.coordinatesName)) {
                    view.modelL.coordinateJobId.value = _conveyorToOnline.id
                }
            }
        } else {
            view.modelL.coordinateJobId.value = null
        }
        return listOf(view.modelL.poseModel to view.modelL.variableName)
    }
}
