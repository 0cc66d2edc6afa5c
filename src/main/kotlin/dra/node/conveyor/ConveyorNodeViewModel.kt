/*
 * Wraps a ConveyorNode for a tornadofx form. Properties made with bind buffer edits until commit,
 * while the plain JavaFX properties and observable collections hold UI-only state such as
 * selectable poses, variables and option toggles. A nested PoseItemViewModel is committed and
 * dirty-tracked together with this model.
 */
package dra.node.conveyor

import dra.drcf.client.packet.FIFOorLIFOType
import dra.node.Pose
import dra.node.PoseItemViewModel
import dra.node.common.PoseWithType
import dra.node.motion.BlendingMode
import dra.node.motion.OperatingMode
import dra.node.motion.Position
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.Property
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleStringProperty
import javafx.collections.FXCollections
import javafx.collections.ObservableList
import javafx.collections.ObservableMap
import tornadofx.ItemViewModel
import java.util.UUID

class ConveyorNodeViewModel : ItemViewModel<ConveyorNode>() {
    var coordinate: Property<String> = bind(ConveyorNode::coordinate)
    var position: Property<Position> = bind(ConveyorNode::position)
    var variableName: Property<String> = bind(ConveyorNode::variableName)
    /**
     * Not created through bind, so the inherited commit and dirty state do not cover it; onCommit
     * and dirty below add it in.
     */
    var pose = PoseItemViewModel()
    var operatingMode: Property<OperatingMode> = bind(ConveyorNode::operatingMode)
    // Always backed by a plain object property rather than a typed double property
    var radius: Property<Double> = bind(ConveyorNode::radius, forceObjectProperty = true)
    val blendingMode: Property<BlendingMode> = bind(ConveyorNode::blendingMode)
    var isMoveTo = SimpleBooleanProperty(false)
    var enableVisionOption = SimpleBooleanProperty(false)
    /**
     * The keys list below is a separate collection, not derived from this map, so whoever fills
     * one must fill the other.
     */
    var availablePoses = FXCollections.observableHashMap<String, PoseWithType>()
    var availablePoseKeys = FXCollections.observableArrayList<String>()
    var availableVariables: ObservableMap<String, String> = FXCollections.observableHashMap<String, String>()
    var availableVariableKeys: ObservableList<String> = FXCollections.observableArrayList()

    val availableConveyorPoses =
        FXCollections.observableHashMap<String, Pose>()
    val availableConveyorPosesKeys = FXCollections.observableArrayList<String>()
    var coordinateSelectItem = SimpleStringProperty("")
    var conveyorWorkcellId: Property<UUID> = bind(ConveyorNode::conveyorWorkcellId)
    var conveyorWorkcellName: Property<String> = bind(ConveyorNode::conveyorWorkcellName)
    var coordinatesName: Property<String> = bind(ConveyorNode::coordinatesName)
    var timeOutUse: Property<Boolean> = bind(ConveyorNode::timeOutUse)
    /**
     * Plain property, unlike timeOutUse, so its value is never written to the node on commit.
     */
    var timeOutProperty = SimpleBooleanProperty(false)
    var timeOut: Property<Double> = bind(ConveyorNode::timeOut)
    var pickingRuleItem: Property<FIFOorLIFOType> = bind(ConveyorNode::pickingRuleItem)
    var posxName: Property<String> = bind(ConveyorNode::posxName)
    var posType: Property<PosVariable> = bind(ConveyorNode::posType)
    var poseVariableProperty = SimpleBooleanProperty(true)
    var posxVariableProperty = SimpleBooleanProperty(false)


    override fun onCommit() {
        // The inherited commit only stores properties created by bind, so the pose model is
        // committed here as well.
        pose.commit()
        super.onCommit()
    }

    override val dirty: BooleanBinding
        get() = super.dirty.or(pose.dirty)

    var userConfirm: Property<Boolean> = bind(ConveyorNode::userConfirm)
}
