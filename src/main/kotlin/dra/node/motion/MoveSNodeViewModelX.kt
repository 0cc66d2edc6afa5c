/*
 * Wraps a MoveSNode in a TornadoFX item view model, so form controls edit buffered copies of the
 * node's properties that reach the node only on commit and can be rolled back. Besides these bound
 * fields it holds unbound state: two boolean flags, plus observable maps of poses and variables,
 * each with a separate key list that the view fills and reads.
 */
package dra.node.motion

import dra.node.common.PoseWithType
import javafx.beans.property.SimpleBooleanProperty
import javafx.collections.FXCollections
import javafx.collections.ObservableList
import javafx.collections.ObservableMap
import tornadofx.ItemViewModel

class MoveSNodeViewModelX : ItemViewModel<MoveSNode>() {

    val annotation = bind(MoveSNode::annotationX)
    val movetype = bind(MoveSNode::movetype)
    val coordinate = bind(MoveSNode::coordinateX)
    val position = bind(MoveSNode::positionX)
    val speedType = bind(MoveSNode::speedType)
    val translationalVelocityVariableName = bind(MoveSNode::translationalVelocityVariableName)
    val translationalAccelerationVariableName = bind(MoveSNode::translationalAccelerationVariableName)
    val rotationalVelocityVariableName = bind(MoveSNode::rotationalVelocityVariableName)
    val rotationalAccelerationVariableName = bind(MoveSNode::rotationalAccelerationVariableName)
    val coordinateSelectItem = bind(MoveSNode::coordinateSelectItemX)
    /**
     * forceObjectProperty = true makes bind return a generic ObjectProperty instead of a
     * primitive-specialised one, so the field keeps the node property's boxed value type.
     */
    val translationalVelocity = bind(MoveSNode::translationalVelocity, forceObjectProperty = true)
    val translationalAcceleration = bind(MoveSNode::translationalAcceleration, forceObjectProperty = true)
    val rotationalVelocity = bind(MoveSNode::rotationalVelocity, forceObjectProperty = true)
    val rotationalAcceleration = bind(MoveSNode::rotationalAcceleration, forceObjectProperty = true)
    val time = bind(MoveSNode::timeX, forceObjectProperty = true)
    val operatingMode = bind(MoveSNode::operatingModeX)
    val velocityOption = bind(MoveSNode::velocityOptionX)
    val isUseVision = bind(MoveSNode::isUseVision)
    val visionJobVariable = bind(MoveSNode::visionJobVariable, forceObjectProperty = true)

    /**
     * Not bound to the item, so commit and rollback leave these untouched, and they keep their
     * values when the item changes.
     */
    val enableVisionOption = SimpleBooleanProperty(false)
    val isMoveTo = SimpleBooleanProperty(false)
    /**
     * Nothing here keeps each map and its key list in step; whoever fills one must update the
     * other.
     */
    val availablePoses = FXCollections.observableHashMap<String, PoseWithType>()
    val availablePoseKeys = FXCollections.observableArrayList<String>()
    val availableVariables: ObservableMap<String, String> = FXCollections.observableHashMap<String, String>()
    val availableVariableKeys: ObservableList<String> = FXCollections.observableArrayList()

    /**
     * Object properties forced for the same reason as the velocity and time fields above.
     */
    val coordinateJobId = bind(MoveSNode::coordinateJobIdX, forceObjectProperty = true)
    val coordinateJobVariable = bind(MoveSNode::coordinateJobVariableX, forceObjectProperty = true)
    val userCoordinateId = bind(MoveSNode::userCoordinateId)
}
