/*
 * Holds the editable form state for a MoveBNode in a TornadoFX item view model. Each bind call
 * wraps one property of the current item, and edits are buffered until commit writes them back or
 * rollback discards them. Three plain fields hold extra form state that is not bound to the item.
 */
package dra.node.motion

import javafx.beans.property.SimpleBooleanProperty
import javafx.collections.FXCollections
import javafx.collections.ObservableList
import javafx.collections.ObservableMap
import tornadofx.ItemViewModel

class MoveBNodeViewModel : ItemViewModel<MoveBNode>() {

    val annotation = bind(MoveBNode::annotation)
    val coordinate = bind(MoveBNode::coordinate)
    val position = bind(MoveBNode::position)
    val speedType = bind(MoveBNode::speedType)
    val translationalVelocityVariableName = bind(MoveBNode::translationalVelocityVariableName)
    val translationalAccelerationVariableName = bind(MoveBNode::translationalAccelerationVariableName)
    val rotationalVelocityVariableName = bind(MoveBNode::rotationalVelocityVariableName)
    val rotationalAccelerationVariableName = bind(MoveBNode::rotationalAccelerationVariableName)
    /**
     * forceObjectProperty makes the binding a generic object property rather than a typed numeric
     * one, so these fields can hold null.
     */
    val translationalVelocity = bind(MoveBNode::translationalVelocity, forceObjectProperty = true)
    val translationalAcceleration = bind(MoveBNode::translationalAcceleration, forceObjectProperty = true)
    val rotationalVelocity = bind(MoveBNode::rotationalVelocity, forceObjectProperty = true)
    val rotationalAcceleration = bind(MoveBNode::rotationalAcceleration, forceObjectProperty = true)
    val time = bind(MoveBNode::time, forceObjectProperty = true)
    val operatingMode = bind(MoveBNode::operatingMode)
    val isUseVision = bind(MoveBNode::isUseVision)
    val visionJobVariable = bind(MoveBNode::visionJobVariable, forceObjectProperty = true)

    /**
     * These three fields are not bound to the item, so commit and rollback never touch them.
     */
    val enableVisionOption = SimpleBooleanProperty(false)
    val availableVariables: ObservableMap<String, String> = FXCollections.observableHashMap<String, String>()
    /**
     * This list is kept apart from availableVariables, so code that fills the map must fill this
     * list too for the two to match.
     */
    val availableVariableKeys: ObservableList<String> = FXCollections.observableArrayList()

    val coordinateSelectItem = bind(MoveBNode::coordinateSelectItem)
    val coordinateJobId = bind(MoveBNode::coordinateJobId, forceObjectProperty = true)
    val coordinateJobVariable = bind(MoveBNode::coordinateJobVariable, forceObjectProperty = true)
    val userCoordinateId = bind(MoveBNode::userCoordinateId)
}
