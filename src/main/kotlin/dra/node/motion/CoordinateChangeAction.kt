/*
 * Copies the model's coordinate into the selection, sets or clears the conveyor job id to match,
 * then returns both pose items paired with their variable-name properties.
 */
package dra.node.motion

import dra.extenstion.isConveyorCoordinate
import dra.node.PoseItemViewModel
import dra.node.conveyor.ConveyorNode
import javafx.beans.property.Property

class CoordinateChangeAction(private val view: MoveCNodeView):()->List<Pair<PoseItemViewModel, Property<String>>> {
    override fun invoke(): List<Pair<PoseItemViewModel, Property<String>>> {
        view.model.coordinateSelectItem.value=view.model.coordinate.value
        if(view.model.coordinateSelectItem.value.isConveyorCoordinate()){
            // bind the job id of the confirmed conveyor matching the selected coordinate
            view.node.availableConveyorCoordinates().forEach {
                // When several confirmed conveyors share this name, the last one in the list sets
                // the job id.
                if(it.userConfirm&&view.model.coordinate.value==it.coordinatesName){
                    view.model.coordinateJobId.value=it.id
                }
            }
        }else{
            // Non-conveyor coordinates carry no job id, so any earlier one is cleared.
            view.model.coordinateJobId.value=null
        }
        return listOf(view.model.pose1 to view.model.variableName1,view.model.pose2 to view.model.variableName2)
    }
}
