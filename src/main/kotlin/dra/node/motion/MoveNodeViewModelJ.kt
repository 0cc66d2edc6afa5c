/*
 * Binds the Move_J fields of a MoveNode for editing and also holds the poses and variables the
 * view can offer. The main pose, the velocity pose and the acceleration pose are separate
 * PoseItemViewModels. Their dirty state is merged into this model's, and they are committed from
 * onCommit, which then sets isMoveTo.
 */
package dra.node.motion

import dra.node.PoseItemViewModel
import dra.node.common.PoseWithType
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.Property
import javafx.beans.property.SimpleBooleanProperty
import javafx.collections.FXCollections
import javafx.collections.ObservableList
import javafx.collections.ObservableMap
import tornadofx.ItemViewModel

/**
 * View model of the Move_J side of a MoveNode, the counterpart of MoveNodeViewModelL. The pose and
 * the per-joint speed poses are nested view models, committed with this one.
 */
class MoveNodeViewModelJ : ItemViewModel<MoveNode>() {
    val annotation = bind(MoveNode::annotationJ)
    val movetype = bind(MoveNode::movetype)
    var coordinate = bind(MoveNode::coordinate)
    val position = bind(MoveNode::positionJ)
    val variableName = bind(MoveNode::variableNameJ)
    val pose = PoseItemViewModel()
    val speedType = bind(MoveNode::speedTypeJ)
    /**
     * forceObjectProperty yields a Property<Double> rather than a DoubleProperty, which matches
     * the declared type.
     */
    val velocity: Property<Double> = bind(MoveNode::velocity, forceObjectProperty = true)
    val acceleration: Property<Double> = bind(MoveNode::acceleration, forceObjectProperty = true)
    val velocityVariableName = bind(MoveNode::velocityVariableName)
    val accelerationVariableName = bind(MoveNode::accelerationVariableName)
    val velocityPose = PoseItemViewModel()
    val accelerationPose = PoseItemViewModel()
    val time: Property<Double> = bind(MoveNode::timeJ, forceObjectProperty = true)
    val operatingMode = bind(MoveNode::operatingModeJ)
    val radius: Property<Double> = bind(MoveNode::radiusJ, forceObjectProperty = true)
    val blendingMode = bind(MoveNode::blendingModeJ)
    /**
     * Starts false and is set true only at the end of onCommit.
     */
    val isMoveTo = SimpleBooleanProperty(false)
    /**
     * These maps and lists are not bound to the node, so committing does not write them back.
     */
    val availablePoses: ObservableMap<String, PoseWithType> = FXCollections.observableHashMap()
    val availablePoseKeys: ObservableList<String> = FXCollections.observableArrayList()
    val availableVariables: ObservableMap<String, String> = FXCollections.observableHashMap()
    val availableVariableKeys: ObservableList<String> = FXCollections.observableArrayList()

    /**
     * An edit in any nested pose marks the whole model dirty. Confirm buttons bound to this model
     * therefore enable when only a pose has changed.
     */
    override val dirty: BooleanBinding
        get() = super.dirty.or(pose.dirty).or(velocityPose.dirty).or(accelerationPose.dirty)

    /**
     * The nested pose models are separate view models, so they are committed here alongside this
     * one.
     */
    override fun onCommit() {
        pose.commit()
        velocityPose.commit()
        accelerationPose.commit()
        super.onCommit()
        isMoveTo.value = true
    }
}
