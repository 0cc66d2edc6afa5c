/*
 * Holds the editable state of one MoveCNode for a form. Each bind() call wraps a node property in
 * a buffered property that tornadofx writes back on commit and restores on rollback. The pose
 * sub-models, the boolean flags and the pose and variable collections sit beside those bindings
 * but are not bound to the node, so commit and rollback leave them as they are.
 */
package dra.node.motion

import dra.node.PoseItemViewModel
import dra.node.common.PoseWithType
import javafx.beans.property.SimpleBooleanProperty
import javafx.collections.FXCollections
import javafx.collections.ObservableList
import javafx.collections.ObservableMap
import tornadofx.ItemViewModel
import tornadofx.SortedFilteredList

class MoveCNodeViewModel : ItemViewModel<MoveCNode>() {
    val annotation = bind(MoveCNode::annotation)
    val coordinate = bind(MoveCNode::coordinate)
    val position = bind(MoveCNode::position)

    val variableName1 = bind(MoveCNode::variableName1)
    /**
     * A separate view model, so edits to this pose are committed or rolled back through it, not
     * through this model's commit.
     */
    val pose1 = PoseItemViewModel()
    val variableName2 = bind(MoveCNode::variableName2)
    val pose2 = PoseItemViewModel()

    val speedType = bind(MoveCNode::speedType)
    val translationalVelocityVariableName = bind(MoveCNode::translationalVelocityVariableName)
    val translationalAccelerationVariableName = bind(MoveCNode::translationalAccelerationVariableName)
    val rotationalVelocityVariableName = bind(MoveCNode::rotationalVelocityVariableName)
    val rotationalAccelerationVariableName = bind(MoveCNode::rotationalAccelerationVariableName)
    /**
     * forceObjectProperty makes bind return an ObjectProperty instead of a primitive-typed
     * property, so the value is held as a boxed object that can also be null.
     */
    val translationalVelocity = bind(MoveCNode::translationalVelocity, forceObjectProperty = true)
    val translationalAcceleration = bind(MoveCNode::translationalAcceleration, forceObjectProperty = true)
    val rotationalVelocity = bind(MoveCNode::rotationalVelocity, forceObjectProperty = true)
    val rotationalAcceleration = bind(MoveCNode::rotationalAcceleration, forceObjectProperty = true)
    val time = bind(MoveCNode::time, forceObjectProperty = true)

    val angle1 = bind(MoveCNode::angle1, forceObjectProperty = true)
    val angle2 = bind(MoveCNode::angle2, forceObjectProperty = true)
    val operatingMode = bind(MoveCNode::operatingMode)
    val radius = bind(MoveCNode::radius, forceObjectProperty = true)
    val blendingMode = bind(MoveCNode::blendingMode)
    val orientationMode = bind(MoveCNode::orientationMode)

    val isUseVision = bind(MoveCNode::isUseVision)
    val visionJobVariable = bind(MoveCNode::visionJobVariable, forceObjectProperty = true)
    val userCoordinateId = bind(MoveCNode::userCoordinateId)


    /**
     * Plain properties with no node field behind them, starting at false; they keep their values
     * when the item changes or is rolled back.
     */
    val isMoveTo1 = SimpleBooleanProperty(false)
    val isMoveTo2 = SimpleBooleanProperty(false)
    val enableVisionOption = SimpleBooleanProperty(false)

    val availablePoses = FXCollections.observableHashMap<String, PoseWithType>()
    /**
     * Starts empty and is not linked to availablePoses here, so its keys have to be filled
     * separately.
     */
    val availablePoseKeys = SortedFilteredList<String>()
    val availableVariables: ObservableMap<String, String> = FXCollections.observableHashMap<String, String>()
    /**
     * 変数一覧のKeyのListを提供
     * ソート済みListが必要なら availableVariables.asSortedList().map() とすればいい.
     */
    val availableVariableKeys: ObservableList<String> = FXCollections.observableArrayList()

    val coordinateSelectItem = bind(MoveCNode::coordinateSelectItem)
    val coordinateJobId = bind(MoveCNode::coordinateJobId, forceObjectProperty = true)
}
