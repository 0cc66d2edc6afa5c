/*
 * Keeps the coordinate selection and conveyor job id in step with the linear model's coordinate,
 * then returns that model's pose paired with its variable name.
 */
package dra.node.motion

import dra.node.PoseItemViewModel
import javafx.beans.property.Property
import dra.extenstion.isConveyorCoordinate

class MoveCoordinateChangeListener(private val view: MoveNodeView): () -> List<Pair<PoseItemViewModel, Property<String>>> {
    override fun invoke(): List<Pair<PoseItemViewModel, Property<String>>> {
        view.modelL.coordinateSelectItem.value = view.modelL.coordinate.value
        if(view.modelL.coordinateSelectItem.value.isConveyorCoordinate()){
            // Only a confirmed conveyor named like the coordinate sets the id; the last match
            // wins, and no match keeps the old id.
            view.node.availableConveyorCoordinates().forEach{ conveyor ->
                if(conveyor.userConfirm && view.modelL.coordinate.value == conveyor.coordinatesName){
                    view.modelL.coordinateJobId.value = conveyor.id
                }
            }
        }
        else{
            view.modelL.coordinateJobId.value = null
        }
        return listOf(view.modelL.poseModel to view.modelL.variableName)
    }
}
