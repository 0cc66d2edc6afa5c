package dra.node.motion

import javafx.beans.property.SimpleBooleanProperty
import javafx.collections.FXCollections
import javafx.collections.ObservableList
import javafx.collections.ObservableMap
import tornadofx.ItemViewModel
import tornadofx.bindMutableField
import tornadofx.bindMutableNullableField

/**
 * Buffers edits to a MoveBNode. The bound fields write back to the node only on commit(), and are
 * reloaded from it on rollback() or when the item is replaced.
 */
class MoveBNodeViewModel : ItemViewModel<MoveBNode>() {

    val annotation = bindMutableField(MoveBNode::annotation)
    val coordinate = bindMutableNullableField(MoveBNode::coordinate)
    val position = bindMutableNullableField(MoveBNode::position)
    val speedType = bindMutableNullableField(MoveBNode::speedType)
    val translationalVelocityVariableName = bindMutableNullableField(MoveBNode::translationalVelocityVariableName)
    val translationalAccelerationVariableName = bindMutableNullableField(MoveBNode::translationalAccelerationVariableName)
    val rotationalVelocityVariableName = bindMutableNullableField(MoveBNode::rotationalVelocityVariableName)
    val rotationalAccelerationVariableName = bindMutableNullableField(MoveBNode::rotationalAccelerationVariableName)
    /**
     * forceObjectProperty keeps these as object properties, so an unset value stays null instead
     * of becoming a primitive default such as zero.
     */
    val translationalVelocity = bindMutableNullableField(MoveBNode::translationalVelocity, forceObjectProperty = true)
    val translationalAcceleration = bindMutableNullableField(MoveBNode::translationalAcceleration, forceObjectProperty = true)
    val rotationalVelocity = bindMutableNullableField(MoveBNode::rotationalVelocity, forceObjectProperty = true)
    val rotationalAcceleration = bindMutableNullableField(MoveBNode::rotationalAcceleration, forceObjectProperty = true)
    val time = bindMutableNullableField(MoveBNode::time, forceObjectProperty = true)
    val operatingMode = bindMutableNullableField(MoveBNode::operatingMode)
    val isUseVision = bindMutableField(MoveBNode::isUseVision)
    val visionJobVariable = bindMutableNullableField(MoveBNode::visionJobVariable, forceObjectProperty = true)

    /**
     * These are plain properties, not bound to the node. commit() and rollback() leave them alone,
     * and they keep their contents when the item changes.
     */
    val enableVisionOption = SimpleBooleanProperty(false)
    val availableVariables: ObservableMap<String, String> = FXCollections.observableHashMap<String, String>()
    val availableVariableKeys: ObservableList<String> = FXCollections.observableArrayList()

    val coordinateSelectItem = bindMutableNullableField(MoveBNode::coordinateSelectItem)
    val coordinateJobId = bindMutableNullableField(MoveBNode::coordinateJobId, forceObjectProperty = true)
    val coordinateJobVariable = bindMutableNullableField(MoveBNode::coordinateJobVariable, forceObjectProperty = true)
    val userCoordinateId = bindMutableNullableField(MoveBNode::userCoordinateId)
}
