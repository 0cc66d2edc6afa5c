/*
 * A TornadoFX item view model that exposes each editable field of a WayPointNode as a bound
 * property, alongside three nested pose models and observable lookup collections for picking
 * poses, variables and conveyor poses. Edits stay in these properties until commit. Commit pushes
 * the nested pose models first, then the node's own fields, and finally sets isMoveTo.
 */
package dra.node.motion

import dra.node.Pose
import dra.node.PoseItemViewModel
import dra.node.common.PoseWithType
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.Property
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleStringProperty
import javafx.collections.FXCollections
import javafx.collections.ObservableList
import javafx.collections.ObservableMap
import tornadofx.ItemViewModel

class WayPointNodeViewModelJ : ItemViewModel<WayPointNode>() {
    val annotation: Property<String> = bind(WayPointNode::annotation)
    val movetype: Property<String> = bind(WayPointNode::movetype)
    val position: Property<Position> = bind(WayPointNode::position)
    val variableName: Property<String> = bind(WayPointNode::variableName)
    val pose = PoseItemViewModel()
    val speedType: Property<SpeedType> = bind(WayPointNode::speedType)
    /**
     * forceObjectProperty makes TornadoFX create an object property instead of a DoubleProperty,
     * which is what lets this field be typed Property<Double> rather than Property<Number>; the
     * same applies to the other Double fields.
     */
    val velocity: Property<Double> = bind(WayPointNode::velocity, forceObjectProperty = true)
    val acceleration: Property<Double> = bind(WayPointNode::acceleration, forceObjectProperty = true)
    val velocityVariableName: Property<String> = bind(WayPointNode::velocityVariableName)
    val accelerationVariableName: Property<String> = bind(WayPointNode::accelerationVariableName)
    val velocityPose = PoseItemViewModel()
    val accelerationPose = PoseItemViewModel()
    val time: Property<Double> = bind(WayPointNode::time, forceObjectProperty = true)
    val operatingMode: Property<OperatingMode> = bind(WayPointNode::operatingMode)
    val radius: Property<Double> = bind(WayPointNode::radius, forceObjectProperty = true)
    val blendingMode: Property<BlendingMode> = bind(WayPointNode::blendingMode)
    /**
     * Not bound to the node: it starts false, is set true only by onCommit, and is never reset
     * here.
     */
    val isMoveTo = SimpleBooleanProperty(false)

    /**
     * Each map and its key list are separate collections that nothing here keeps in sync, so
     * whoever fills one must also fill the other.
     */
    val availablePoses = FXCollections.observableHashMap<String, PoseWithType>()
    val availablePoseKeys = FXCollections.observableArrayList<String>()
    val availableVariables: ObservableMap<String, String> = FXCollections.observableHashMap<String, String>()
    val availableVariableKeys: ObservableList<String> = FXCollections.observableArrayList()

    val availableConveyorPoses = FXCollections.observableHashMap<String, Pose>()
    val availableConveyorPosesKeys = FXCollections.observableArrayList<String>()

    var coordinateSelectItem = SimpleStringProperty("")

    // Dirty when this model or any of the nested pose models has uncommitted changes
    override val dirty: BooleanBinding
        get() = super.dirty.or(pose.dirty).or(velocityPose.dirty).or(accelerationPose.dirty)

    /**
     * Commits all three nested pose models before the node's own bound properties, so none of the
     * combined dirty sources stays set after a commit.
     */
    override fun onCommit() {
        pose.commit()
        velocityPose.commit()
        accelerationPose.commit()

        super.onCommit()
        isMoveTo.value = true
    }

}
