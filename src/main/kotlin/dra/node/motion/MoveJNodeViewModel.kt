/*
 * A TornadoFX view model for editing a MoveJNode. It binds most of the node's properties directly
 * and adds three nested pose models for the target, velocity and acceleration poses. Those pose
 * models join the dirty state and are committed inside onCommit. Observable maps and key lists
 * hold the poses, variables and conveyor poses that can be chosen.
 */
package dra.node.motion

import dra.node.Pose
import dra.node.PoseItemViewModel
import dra.node.common.PoseWithType
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleStringProperty
import javafx.collections.FXCollections
import javafx.collections.ObservableList
import javafx.collections.ObservableMap
import tornadofx.ItemViewModel

class MoveJNodeViewModel: ItemViewModel<MoveJNode>() {
    val annotation = bind(MoveJNode::annotation)
    val position = bind(MoveJNode::position)
    val variableName = bind(MoveJNode::variableName)
    /**
     * Not bound to MoveJNode here; its edits are only written back when onCommit calls its commit.
     */
    val pose = PoseItemViewModel()
    val speedType = bind(MoveJNode::speedType)
    /**
     * forceObjectProperty makes bind return a generic object property instead of a number-specific
     * one.
     */
    val velocity = bind(MoveJNode::velocity, forceObjectProperty = true)
    val acceleration = bind(MoveJNode::acceleration, forceObjectProperty = true)
    val velocityVariableName = bind(MoveJNode::velocityVariableName)
    val accelerationVariableName = bind(MoveJNode::accelerationVariableName)
    val velocityPose = PoseItemViewModel()
    val accelerationPose = PoseItemViewModel()
    val time = bind(MoveJNode::time, forceObjectProperty = true)
    val operatingMode = bind(MoveJNode::operatingMode)
    val radius = bind(MoveJNode::radius, forceObjectProperty = true)
    val blendingMode = bind(MoveJNode::blendingMode)
    /**
     * Starts false and is only set to true by onCommit.
     */
    val isMoveTo = SimpleBooleanProperty(false)
    val availablePoses = FXCollections.observableHashMap<String, PoseWithType>()
    val availablePoseKeys = FXCollections.observableArrayList<String>()
    val availableVariables: ObservableMap<String, String> = FXCollections.observableHashMap<String, String>()
    val availableVariableKeys: ObservableList<String> = FXCollections.observableArrayList()
    val availableConveyorPoses = FXCollections.observableHashMap<String, Pose>()
    val availableConveyorPosesKeys = FXCollections.observableArrayList<String>()

    /**
     * Declared var, so the property object itself can be replaced, not only its value.
     */
    var coordinateSelectItem = SimpleStringProperty("")

    // Also dirty when any of the nested pose models has uncommitted changes
    override val dirty: BooleanBinding
        get() = super.dirty
            .or(pose.dirty)
            .or(velocityPose.dirty)
            .or(accelerationPose.dirty)

    /**
     * The nested pose models are committed before the bound fields, and isMoveTo is set only after
     * both steps.
     */
    override fun onCommit() {
        pose.commit()
        velocityPose.commit()
        accelerationPose.commit()
        super.onCommit()
        isMoveTo.value = true
    }
}
