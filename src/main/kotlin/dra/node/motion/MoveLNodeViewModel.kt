/*
 * A TornadoFX view model that exposes the editable fields of a MoveLNode as properties bound to
 * the wrapped item, so edits are held in the model until commit. It nests a separate
 * PoseItemViewModel whose dirty state is merged into this model's own and which is committed from
 * this model's commit hook. Pose and variable lookup collections are kept here for the editor to
 * fill. A commit also sets isMoveTo to true.
 */
package dra.node.motion

import dra.node.PoseItemViewModel
import dra.node.advanced.VisionJobVariable
import dra.node.common.PoseWithType
import java.util.UUID
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.Property
import javafx.beans.property.SimpleBooleanProperty
import javafx.collections.FXCollections
import tornadofx.ItemViewModel
import tornadofx.SortedFilteredList

class MoveLNodeViewModel : ItemViewModel<MoveLNode>() {
    val annotation: Property<String> = bind(MoveLNode::annotation)
    var coordinate: Property<String> = bind(MoveLNode::coordinate)
    val position: Property<Position> = bind(MoveLNode::position)
    val variableName: Property<String> = bind(MoveLNode::variableName)
    /**
     * Not created through bind, so this model's own commit and rollback do not reach it; onCommit
     * and dirty link it in by hand.
     */
    val poseModel = PoseItemViewModel()
    val speedType: Property<SpeedType> = bind(MoveLNode::speedType)
    val translationalVelocityVariableName: Property<String> =
        bind(MoveLNode::translationalVelocityVariableName)
    val translationalAccelerationVariableName: Property<String> =
        bind(MoveLNode::translationalAccelerationVariableName)
    val rotationalVelocityVariableName: Property<String> =
        bind(MoveLNode::rotationalVelocityVariableName)
    val rotationalAccelerationVariableName: Property<String> =
        bind(MoveLNode::rotationalAccelerationVariableName)
    /**
     * forceObjectProperty makes bind return an object property instead of a numeric one, which is
     * what lets these fields be typed Property<Double>.
     */
    val translationalVelocity: Property<Double> =
        bind(MoveLNode::translationalVelocity, forceObjectProperty = true)
    val translationalAcceleration: Property<Double> =
        bind(MoveLNode::translationalAcceleration, forceObjectProperty = true)
    val rotationalVelocity: Property<Double> =
        bind(MoveLNode::rotationalVelocity, forceObjectProperty = true)
    val rotationalAcceleration: Property<Double> =
        bind(MoveLNode::rotationalAcceleration, forceObjectProperty = true)
    val time: Property<Double> = bind(MoveLNode::time, forceObjectProperty = true)
    val operatingMode: Property<OperatingMode> = bind(MoveLNode::operatingMode)
    val radius: Property<Double> = bind(MoveLNode::radius, forceObjectProperty = true)
    val blendingMode: Property<BlendingMode> = bind(MoveLNode::blendingMode)
    val isUseVision: Property<Boolean> = bind(MoveLNode::isUseVision)
    val visionJobVariable: Property<VisionJobVariable> =
        bind(MoveLNode::visionJobVariable, forceObjectProperty = true)
    val userCoordinateId: Property<UUID> = bind(MoveLNode::userCoordinateId)

    /**
     * Starts false; in this class only onCommit sets it, and nothing here resets it.
     */
    val isMoveTo = SimpleBooleanProperty(false)

    val enableVisionOption = SimpleBooleanProperty(false)

    /**
     * These lookup collections are not bound to the item, so commit and rollback leave them as
     * they are.
     */
    val availablePoses = FXCollections.observableHashMap<String, PoseWithType>()
    val availablePoseKeys = SortedFilteredList<String>()
    val availableVariables = FXCollections.observableHashMap<String, String>()
    val availableVariableKeys = FXCollections.observableArrayList<String>()

    val coordinateSelectItem: Property<String> = bind(MoveLNode::coordinateSelectItem)
    val coordinateJobId: Property<UUID> =
        bind(MoveLNode::coordinateJobId, forceObjectProperty = true)

    /**
     * The getter builds a new combined binding on each access, so a listener must keep the
     * instance it first received.
     */
    override val dirty: BooleanBinding
        get() = super.dirty.or(poseModel.dirty)

    override fun onCommit() {
        // The nested pose model is committed first, so its changes are stored together with this
        // node's fields.
        poseModel.commit()
        super.onCommit()
        isMoveTo.value = true
    }
}
