/*
 * Edits a MoveNode through a TornadoFX item view model, where each bound property mirrors one
 * MoveNode field and is written back only on commit. Pose data sits in a nested PoseItemViewModel,
 * which onCommit commits first and whose dirty flag is merged into this model's own. The maps and
 * key lists hold poses and variables offered to the view, outside the item binding.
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
import tornadofx.bind
import java.util.UUID

class MoveNodeViewModelL : ItemViewModel<MoveNode>() {
    val annotation = bind(MoveNode::annotationL)
    val movetype = bind(MoveNode::movetype)
    var coordinate = bind(MoveNode::coordinate)
    val position = bind(MoveNode::positionL)
    val variableName = bind(MoveNode::variableNameL)
    /**
     * Separate view model with its own commit and dirty state, linked in through onCommit and
     * dirty below.
     */
    val poseModel = PoseItemViewModel()
    val speedType = bind(MoveNode::speedType)
    val translationalVelocityVariableName = bind(MoveNode::translationalVelocityVariableName)
    val translationalAccelerationVariableName = bind(MoveNode::translationalAccelerationVariableName)
    val rotationalVelocityVariableName = bind(MoveNode::rotationalVelocityVariableName)
    val rotationalAccelerationVariableName = bind(MoveNode::rotationalAccelerationVariableName)
    /**
     * forceObjectProperty makes the binding an object property, so these numeric fields are
     * exposed as Property<Double>.
     */
    val translationalVelocity: Property<Double> = bind(MoveNode::translationalVelocity, forceObjectProperty = true)
    val translationalAcceleration: Property<Double> = bind(MoveNode::translationalAcceleration, forceObjectProperty = true)
    val rotationalVelocity: Property<Double> = bind(MoveNode::rotationalVelocity, forceObjectProperty = true)
    val rotationalAcceleration: Property<Double> = bind(MoveNode::rotationalAcceleration, forceObjectProperty = true)
    val time: Property<Double> = bind(MoveNode::time, forceObjectProperty = true)
    val operatingMode = bind(MoveNode::operatingModeL)
    val radius: Property<Double> = bind(MoveNode::radiusL, forceObjectProperty = true)
    val blendingMode = bind(MoveNode::blendingModeL)
    val isUseVision = bind(MoveNode::isUseVision)
    val visionJobVariable: Property<VisionJobVariable> = bind(MoveNode::visionJobVariable, forceObjectProperty = true)
    //ユーザー座標系変数対応
    val userCoordinateId: Property<UUID> = bind(MoveNode::userCoordinateId)
    // set to true on every commit
    val isMoveTo = SimpleBooleanProperty(false)
    /**
     * Plain property not bound to MoveNode, so commit and rollback leave it untouched.
     */
    val enableVisionOption = SimpleBooleanProperty(false)

    val availablePoses = FXCollections.observableHashMap<String, PoseWithType>()
    /**
     * Kept apart from availablePoses; nothing here updates this list when the map changes.
     */
    val availablePoseKeys = SortedFilteredList<String>()
    val availableVariables: ObservableMap<String, String> = FXCollections.observableHashMap<String, String>()
    val availableVariableKeys: ObservableList<String> = FXCollections.observableArrayList()

    // 拡張座標系
    val coordinateSelectItem = bind(MoveNode::coordinateSelectItem)
    val coordinateJobId: Property<UUID> = bind(MoveNode::coordinateJobId, forceObjectProperty = true)

    override fun onCommit() {
        // The pose model is committed before super.onCommit writes this model's own fields back.
        poseModel.commit()
        super.onCommit()


        isMoveTo.set(true)
    }

    /**
     * Builds a fresh binding on each read, true when either this model or poseModel has
     * uncommitted changes.
     */
    override val dirty: BooleanBinding
        get() = super.dirty.or(poseModel.dirty)
}
