/*
 * Gives a TornadoFX form an editable copy of one MoveSXNode's settings. Each bind call creates a
 * property that mirrors one node field, and edits stay in the view model until committed back to
 * the item. The unbound properties and collections hold UI-only state, such as vision availability
 * and the pose and variable choices.
 */
package dra.node.motion

import dra.node.advanced.VisionJobVariable
import dra.node.common.PoseWithType
import javafx.beans.property.SimpleBooleanProperty
import javafx.collections.FXCollections
import javafx.collections.ObservableList
import javafx.collections.ObservableMap
import tornadofx.ItemViewModel
import java.util.UUID

/**
 * Binding follows whichever MoveSXNode is set as the item, so every bound property reloads when
 * the item changes.
 */
class MoveSXNodeViewModel: ItemViewModel<MoveSXNode>() {

    val annotation = bind(MoveSXNode::annotation)
    val coordinate = bind(MoveSXNode::coordinate)
    val position = bind(MoveSXNode::position)
    val speedType = bind(MoveSXNode::speedType)
    val translationalVelocityVariableName = bind(MoveSXNode::translationalVelocityVariableName)
    val translationalAccelerationVariableName = bind(MoveSXNode::translationalAccelerationVariableName)
    val rotationalVelocityVariableName = bind(MoveSXNode::rotationalVelocityVariableName)
    val rotationalAccelerationVariableName = bind(MoveSXNode::rotationalAccelerationVariableName)
    val coordinateSelectItem = bind(MoveSXNode::coordinateSelectItem)
    /**
     * With forceObjectProperty, bind returns a generic ObjectProperty rather than a typed numeric
     * property, so the field's boxed value passes through as is.
     */
    val translationalVelocity = bind(MoveSXNode::translationalVelocity, forceObjectProperty = true)
    val translationalAcceleration = bind(MoveSXNode::translationalAcceleration, forceObjectProperty = true)
    val rotationalVelocity = bind(MoveSXNode::rotationalVelocity, forceObjectProperty = true)
    val rotationalAcceleration = bind(MoveSXNode::rotationalAcceleration, forceObjectProperty = true)
    val time = bind(MoveSXNode::time, forceObjectProperty = true)
    val operatingMode = bind(MoveSXNode::operatingMode)
    val velocityOption = bind(MoveSXNode::velocityOption)
    val isUseVision = bind(MoveSXNode::isUseVision)
    val visionJobVariable = bind(MoveSXNode::visionJobVariable, forceObjectProperty = true)

    /**
     * Unbound, so commit and rollback never touch it, and it starts false.
     */
    val enableVisionOption = SimpleBooleanProperty(false)

    val isMoveTo = SimpleBooleanProperty(false)

    /**
     * Nothing in this class keeps each map and its key list in step, so a key list only matches
     * its map's keys if the caller updates both.
     */
    val availablePoses: ObservableMap<String, PoseWithType> = FXCollections.observableHashMap()
    val availablePoseKeys: ObservableList<String> = FXCollections.observableArrayList()

    val availableVariables: ObservableMap<String, String> = FXCollections.observableHashMap()
    val availableVariableKeys: ObservableList<String> = FXCollections.observableArrayList()

    val coordinateJobId = bind(MoveSXNode::coordinateJobId, forceObjectProperty = true)
    val coordinateJobVariable = bind(MoveSXNode::coordinateJobVariable, forceObjectProperty = true)
    val userCoordinateId = bind(MoveSXNode::userCoordinateId)

}
