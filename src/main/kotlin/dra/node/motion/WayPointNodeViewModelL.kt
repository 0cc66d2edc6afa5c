/*
 * Buffers the fields of a WayPointNode for editing through a TornadoFX item view model, with a
 * nested pose model for the pose. Changes in either model count as unsaved edits. Committing also
 * commits the pose model and then raises the isMoveTo flag. The pose and variable collections sit
 * alongside the bound fields and are never written back to the node.
 */
package dra.node.motion

import dra.node.PoseItemViewModel
import dra.node.advanced.VisionJobVariable
import dra.node.common.PoseWithType
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.Property
import javafx.beans.property.SimpleBooleanProperty
import javafx.collections.FXCollections
import javafx.collections.ObservableList
import javafx.collections.ObservableMap
import tornadofx.ItemViewModel
import tornadofx.SortedFilteredList
import java.util.UUID

class WayPointNodeViewModelL : ItemViewModel<WayPointNode>() {
    val annotation: Property<String> = bind(WayPointNode::annotation)
    val movetype: Property<String> = bind(WayPointNode::movetype)
    var coordinate: Property<String> = bind(WayPointNode::coordinate)
    val position: Property<Position> = bind(WayPointNode::position)
    val variableName: Property<String> = bind(WayPointNode::variableName)
    val poseModel = PoseItemViewModel()
    val speedType: Property<SpeedType> = bind(WayPointNode::speedType)
    val translationalVelocityVariableName: Property<String> = bind(WayPointNode::translationalVelocityVariableName)
    val translationalAccelerationVariableName: Property<String> = bind(WayPointNode::translationalAccelerationVariableName)
    val rotationalVelocityVariableName: Property<String> = bind(WayPointNode::rotationalVelocityVariableName)
    val rotationalAccelerationVariableName: Property<String> = bind(WayPointNode::rotationalAccelerationVariableName)
    /**
     * forceObjectProperty makes bind create an ObjectProperty rather than a primitive
     * DoubleProperty, so the result fits Property<Double> and can hold null.
     */
    val translationalVelocity: Property<Double> = bind(WayPointNode::translationalVelocity, forceObjectProperty = true)
    val translationalAcceleration: Property<Double> = bind(WayPointNode::translationalAcceleration, forceObjectProperty = true)
    val rotationalVelocity: Property<Double> = bind(WayPointNode::rotationalVelocity, forceObjectProperty = true)
    val rotationalAcceleration: Property<Double> = bind(WayPointNode::rotationalAcceleration, forceObjectProperty = true)
    val time: Property<Double> = bind(WayPointNode::time, forceObjectProperty = true)
    val operatingMode: Property<OperatingMode> = bind(WayPointNode::operatingMode)
    val radius: Property<Double> = bind(WayPointNode::radius, forceObjectProperty = true)
    val blendingMode: Property<BlendingMode> = bind(WayPointNode::blendingMode)
    val isUseVision: Property<Boolean> = bind(WayPointNode::isUseVision)
    val visionJobVariable: Property<VisionJobVariable> = bind(WayPointNode::visionJobVariable, forceObjectProperty = true)
    val userCoordinateId: Property<UUID> = bind(WayPointNode::userCoordinateId)

    /**
     * Not bound to the node, so a rollback does not reset it; in this class it only changes, from
     * false to true, in onCommit.
     */
    val isMoveTo = SimpleBooleanProperty(false)
    val enableVisionOption = SimpleBooleanProperty(false)

    /**
     * These collections are plain observable containers outside the bound set, so commit and
     * rollback leave their contents as they are.
     */
    val availablePoses = FXCollections.observableHashMap<String, PoseWithType>()
    val availablePoseKeys = SortedFilteredList<String>()
    val availableVariables: ObservableMap<String, String> = FXCollections.observableHashMap<String, String>()
    val availableVariableKeys: ObservableList<String> = FXCollections.observableArrayList()

    val coordinateSelectItem: Property<String> = bind(WayPointNode::coordinateSelectItem)
    val coordinateJobId: Property<UUID> = bind(WayPointNode::coordinateJobId, forceObjectProperty = true)

    /**
     * Each read builds a new OR binding, so an edit made only in poseModel still marks the whole
     * form as dirty.
     */
    override val dirty: BooleanBinding
        get() = super.dirty.or(poseModel.dirty)

    /**
     * Commits the nested pose model in the same step as the way point, so saving the node also
     * saves its pose.
     */
    override fun onCommit() {
        poseModel.commit()
        super.onCommit()
        isMoveTo.value = true
    }
}
