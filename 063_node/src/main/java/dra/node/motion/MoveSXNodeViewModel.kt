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
 * Edit buffer for one MoveSXNode. Each bound field holds its edits apart from the node until the
 * view model is committed, and rollback drops them.
 */
class MoveSXNodeViewModel: ItemViewModel<MoveSXNode>() {

    val annotation = bindMutableField(MoveSXNode::annotation)
    val coordinate = bindMutableNullableField<MoveSXNode, String>(MoveSXNode::coordinate)
    val position = bindMutableNullableField<MoveSXNode, Position>(MoveSXNode::position)
    val speedType = bindMutableNullableField<MoveSXNode, SpeedType>(MoveSXNode::speedType)
    val translationalVelocityVariableName = bindMutableNullableField<MoveSXNode, String>(MoveSXNode::translationalVelocityVariableName)
    val translationalAccelerationVariableName = bindMutableNullableField<MoveSXNode, String>(MoveSXNode::translationalAccelerationVariableName)
    val rotationalVelocityVariableName = bindMutableNullableField<MoveSXNode, String>(MoveSXNode::rotationalVelocityVariableName)
    val rotationalAccelerationVariableName = bindMutableNullableField<MoveSXNode, String>(MoveSXNode::rotationalAccelerationVariableName)
    val coordinateSelectItem = bindMutableNullableField<MoveSXNode, String>(MoveSXNode::coordinateSelectItem)
    /**
     * Forced to an object property so the field can hold null rather than being read as a
     * primitive 0.0. The same applies to the other numeric fields.
     */
    val translationalVelocity = bindMutableNullableField<MoveSXNode, Double>(MoveSXNode::translationalVelocity, forceObjectProperty = true)
    val translationalAcceleration = bindMutableNullableField<MoveSXNode, Double>(MoveSXNode::translationalAcceleration, forceObjectProperty = true)
    val rotationalVelocity = bindMutableNullableField<MoveSXNode, Double>(MoveSXNode::rotationalVelocity, forceObjectProperty = true)
    val rotationalAcceleration = bindMutableNullableField<MoveSXNode, Double>(MoveSXNode::rotationalAcceleration, forceObjectProperty = true)
    val time = bindMutableNullableField<MoveSXNode, Double>(MoveSXNode::time, forceObjectProperty = true)
    val operatingMode = bindMutableNullableField<MoveSXNode, OperatingMode>(MoveSXNode::operatingMode)
    val velocityOption = bindMutableNullableField<MoveSXNode, VelocityOption>(MoveSXNode::velocityOption)
    val isUseVision = bindMutableField<MoveSXNode, Boolean>(MoveSXNode::isUseVision)
    val visionJobVariable = bindMutableNullableField<MoveSXNode, VisionJobVariable>(MoveSXNode::visionJobVariable, forceObjectProperty = true)

    /**
     * Not bound to MoveSXNode, so commit and rollback leave this and isMoveTo untouched. They are
     * view state only.
     */
    val enableVisionOption = SimpleBooleanProperty(false)

    val isMoveTo = SimpleBooleanProperty(false)

    /**
     * The map and the key list are separate collections. Changing one does not change the other,
     * so whoever fills them keeps them in step.
     */
    val availablePoses: ObservableMap<String, PoseWithType> = FXCollections.observableHashMap()
    val availablePoseKeys: ObservableList<String> = FXCollections.observableArrayList()

    val availableVariables: ObservableMap<String, String> = FXCollections.observableHashMap()
    val availableVariableKeys: ObservableList<String> = FXCollections.observableArrayList()

    val coordinateJobId = bindMutableNullableField<MoveSXNode, UUID>(MoveSXNode::coordinateJobId, forceObjectProperty = true)
    val coordinateJobVariable = bindMutableNullableField<MoveSXNode, VisionJobVariable>(MoveSXNode::coordinateJobVariable, forceObjectProperty = true)
    val userCoordinateId = bindMutableNullableField<MoveSXNode, UUID>(MoveSXNode::userCoordinateId)

}
