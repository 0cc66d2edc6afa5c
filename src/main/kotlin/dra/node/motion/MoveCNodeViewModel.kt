/*
 * Wraps a MoveCNode for form editing: each bind call creates a buffered property that holds edits
 * until commit, and two nested PoseItemViewModel instances hold the two poses separately. The
 * dirty flag joins this model's buffered changes with those of both pose models. On commit, both
 * poses are written, then the base hook runs, then both move-to flags return to true. The pose and
 * variable maps and key lists are plain observable collections that are not bound to the node, so
 * commit leaves them alone.
 */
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

    val annotation = bind(MoveCNode::annotation)
    val coordinate = bind(MoveCNode::coordinate)
    val position = bind(MoveCNode::position)
    val variableName1 = bind(MoveCNode::variableName1)
    val pose1 = PoseItemViewModel()
    val variableName2 = bind(MoveCNode::variableName2)
    val pose2 = PoseItemViewModel()
    val speedType = bind(MoveCNode::speedType)
    val translationalVelocityVariableName = bind(MoveCNode::translationalVelocityVariableName)
    val translationalAccelerationVariableName = bind(MoveCNode::translationalAccelerationVariableName)
    val rotationalVelocityVariableName = bind(MoveCNode::rotationalVelocityVariableName)
    val rotationalAccelerationVariableName = bind(MoveCNode::rotationalAccelerationVariableName)
    /**
     * forceObjectProperty makes this an object property instead of a primitive-typed one, so it
     * can hold null rather than a primitive default such as 0.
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
     * These flags are not created by bind, so commit never writes them to the node; they start
     * true and go back to true after each commit.
     */
    val isMoveTo1 = SimpleBooleanProperty(true)
    val isMoveTo2 = SimpleBooleanProperty(true)
    val enableVisionOption = SimpleBooleanProperty()

    val availablePoses = FXCollections.observableHashMap<String, PoseWithType>()
    val availablePoseKeys = SortedFilteredList<String>()
    val availableVariables: ObservableMap<String, String> = FXCollections.observableHashMap()
    val availableVariableKeys: ObservableList<String> = FXCollections.observableArrayList()

    val coordinateSelectItem = bind(MoveCNode::coordinateSelectItem)
    val coordinateJobId = bind(MoveCNode::coordinateJobId)

    /**
     * This builds a new binding on every access. Editing only pose2 makes it true even while
     * super.dirty is false.
     */
    override val dirty: BooleanBinding get() = super.dirty.or(pose1.dirty).or(pose2.dirty)

    override fun onCommit() {
        // The nested pose models are committed here because the base commit only flushes
        // properties created by bind on this model.
        pose1.commit()
        pose2.commit()
        super.onCommit()
        isMoveTo1.value = true
        isMoveTo2.value = true
    }
}
