/*
 * Wraps a MoveJXNode for editing in a TornadoFX form: each bind call yields a property that
 * buffers edits to one node field until commit writes them back. The pose is edited through its
 * own PoseItemViewModel, which is folded into dirty tracking and committed together with the node.
 * Unbound properties and collections hold view-only state such as selectable pose and variable
 * keys.
 */
package dra.node.motion

import dra.node.PoseItemViewModel
import dra.node.common.PoseWithType
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleStringProperty
import javafx.collections.FXCollections
import tornadofx.ItemViewModel
import tornadofx.SortedFilteredList
import tornadofx.bind

class MoveJXNodeViewModel : ItemViewModel<MoveJXNode>() {

    // Main Data
    val annotation = bind(MoveJXNode::annotation)
    val coordinate = bind(MoveJXNode::coordinate)
    val position = bind(MoveJXNode::position)

    val variableName = bind(MoveJXNode::variableName)

    val pose = PoseItemViewModel()
    /**
     * Or-ing in pose.dirty makes a pose-only edit mark the whole model dirty.
     */
    override val dirty: BooleanBinding
        get() = super.dirty.or(pose.dirty)

    // Config Data
    val shoulder = bind(MoveJXNode::shoulder)
    val elbow = bind(MoveJXNode::elbow)
    val wrist = bind(MoveJXNode::wrist)
    val speedType = bind(MoveJXNode::speedType)
    /**
     * forceObjectProperty makes bind return an ObjectProperty rather than a primitive-typed
     * property, so the value may be null.
     */
    val velocity = bind(MoveJXNode::velocity, forceObjectProperty = true)
    val acceleration = bind(MoveJXNode::acceleration, forceObjectProperty = true)
    val velocityVariableName = bind(MoveJXNode::velocityVariableName)
    val accelerationVariableName = bind(MoveJXNode::accelerationVariableName)
    val time = bind(MoveJXNode::time, forceObjectProperty = true)
    val operatingMode = bind(MoveJXNode::operatingMode)
    val radius = bind(MoveJXNode::radius, forceObjectProperty = true)
    val blendingMode = bind(MoveJXNode::blendingMode)

    // Init Data
    val isUseVision = bind(MoveJXNode::isUseVision)
    val visionJobVariable = bind(MoveJXNode::visionJobVariable, forceObjectProperty = true)
    val userCoordinateId = bind(MoveJXNode::userCoordinateId)

    // View Data
    val isMoveTo = SimpleBooleanProperty(false)
    val enableVisionOption = SimpleBooleanProperty(false)
    val availablePoses = FXCollections.observableHashMap<String, PoseWithType>()
    val availablePoseKeys = SortedFilteredList<String>()
    val availableVariables = FXCollections.observableHashMap<String, String>()
    val availableVariableKeys = FXCollections.observableArrayList<String>()

    var coordinateSelectItem = SimpleStringProperty("")

    /**
     * Commits the nested pose before the node fields, then raises isMoveTo after every commit.
     */
    override fun onCommit() {
        pose.commit()

        super.onCommit()

        isMoveTo.value = true
    }


}
