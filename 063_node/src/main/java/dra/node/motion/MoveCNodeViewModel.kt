package dra.node.motion

import dra.node.PoseItemViewModel
import dra.node.common.PoseWithType

import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleBooleanProperty
import javafx.collections.FXCollections
import javafx.collections.ObservableList
import javafx.collections.ObservableMap
import tornadofx.ItemViewModel
import tornadofx.SortedFilteredList

// View model for the C-move node: move target, speed, blending, orientation and vision
// settings, plus the nested pose view models that take part in the dirty state and commit.
class MoveCNodeViewModel : ItemViewModel<MoveCNode>() {

    val annotation = bind(MoveCNode::annotationProperty)
    val coordinate = bind(MoveCNode::coordinateIdProperty)
    val position = bind(MoveCNode::positionProperty)
    val variableName1 = bind(MoveCNode::variableName1Property)
    val pose1 = PoseItemViewModel()
    val variableName2 = bind(MoveCNode::variableName2Property)
    val pose2 = PoseItemViewModel()
    val speedType = bind(MoveCNode::speedTypeProperty)
    val translationalVelocityVariableName = bind(MoveCNode::translationalVelocityVariableNameProperty)
    val translationalAccelerationVariableName = bind(MoveCNode::translationalAccelerationVariableNameProperty)
    val rotationalVelocityVariableName = bind(MoveCNode::rotationalVelocityVariableNameProperty)
    val rotationalAccelerationVariableName = bind(MoveCNode::rotationalAccelerationVariableNameProperty)
    val translationalVelocity = bind(MoveCNode::translationalVelocityProperty)
    val translationalAcceleration = bind(MoveCNode::translationalAccelerationProperty)
    val rotationalVelocity = bind(MoveCNode::rotationalVelocityProperty)
    val rotationalAcceleration = bind(MoveCNode::rotationalAccelerationProperty)
    val time = bind(MoveCNode::timeProperty)
    val angle1 = bind(MoveCNode::angle1Property)
    val angle2 = bind(MoveCNode::angle2Property)
    val operatingMode = bind(MoveCNode::operatingModeProperty)
    val radius = bind(MoveCNode::radiusProperty)
    val blendingMode = bind(MoveCNode::blendingModeProperty)
    val orientationMode = bind(MoveCNode::orientationModeProperty)
    val isUseVision = bind(MoveCNode::isUseVisionProperty)
    val visionJobVariable = bind(MoveCNode::visionJobVariableProperty)
    val userCoordinateId = bind(MoveCNode::userCoordinateIdProperty)

    /**
     * These flags and enableVisionOption are plain properties, not bound to the node, so they take
     * no part in dirty tracking or commit.
     */
    val isMoveTo1 = SimpleBooleanProperty(true)
    val isMoveTo2 = SimpleBooleanProperty(true)
    val enableVisionOption = SimpleBooleanProperty()

    /**
     * The pose and variable maps are kept apart from their key lists, which are separate
     * collections.
     */
    val availablePoses = FXCollections.observableHashMap<String, PoseWithType>()
    val availablePoseKeys = SortedFilteredList<String>()
    val availableVariables: ObservableMap<String, String> = FXCollections.observableHashMap()
    val availableVariableKeys: ObservableList<String> = FXCollections.observableArrayList()

    val coordinateSelectItem = bind(MoveCNode::coordinateSelectItemProperty)
    val coordinateJobId = bind(MoveCNode::coordinateJobIdProperty)

    /**
     * Each read builds a new binding that also turns dirty when either nested pose model has
     * uncommitted edits, since those models are not created through bind.
     */
    override val dirty: BooleanBinding get() = super.dirty.or(pose1.dirty).or(pose2.dirty)

    /**
     * The nested pose models commit here along with this model's bound properties.
     */
    override fun onCommit() {
        pose1.commit()
        pose2.commit()
        super.onCommit()
        // After every commit both move-to flags return to their initial true value.
        isMoveTo1.value = true
        isMoveTo2.value = true
    }
}
