/*
 * Exposes a MoveSXNode's welding, weaving and welding-speed settings as TornadoFX bound
 * properties, which buffer edits until the model is committed back to the node. Two methods add
 * the translational welding velocity to the model's dirty-tracking ignore list and take it off
 * again.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleBooleanProperty
import tornadofx.ItemViewModel
import java.util.UUID

class MoveSXWeldingItemViewModel : ItemViewModel<MoveSXNode>() {
    // Welding
    val weldingConditionItem: Property<UUID> = bind(MoveSXNode::weldingConditionItem)
    val weavingItem: Property<UUID> = bind(MoveSXNode::weavingItem)
    val isUseWelding: Property<Boolean> = bind(MoveSXNode::isUseWelding)
    /**
     * Not bound to the node, so commit and rollback leave it alone; it starts false and lives only
     * in this view model.
     */
    val enableWeldingOption: SimpleBooleanProperty = SimpleBooleanProperty(false)
    val jobNumber: Property<String> = bind(MoveSXNode::jobNumber)
    val synergicId: Property<String> = bind(MoveSXNode::synergicId)
    val weldingAdjVoltage: Property<String> = bind(MoveSXNode::weldingAdjVoltage)
    val weldingAdjWFSpeed: Property<String> = bind(MoveSXNode::weldingAdjWFSpeed)
    val voltageCorrection: Property<String> = bind(MoveSXNode::voltageCorrection)
    val dynamicCorrection: Property<String> = bind(MoveSXNode::dynamicCorrection)
    /**
     * Both offset properties are backed by the node's weaving offsets.
     */
    val weldingAdjOffsetY: Property<String> = bind(MoveSXNode::weavingAdjOffsetY)
    val weldingAdjOffsetZ: Property<String> = bind(MoveSXNode::weavingAdjOffsetZ)
    val weldingWeavingWidth: Property<Int> = bind(MoveSXNode::weavingAdjWidth)

    val weldingSpeedType: Property<WeldingSpeedType> = bind(MoveSXNode::weldingSpeedType)
    val weldingTransVelocity: Property<Double> = bind(MoveSXNode::weldingTransVelocity)
    val weldingTransAcceleration: Property<Double> = bind(MoveSXNode::weldingTransAcceleration)
    val weldingRotationalVelocity: Property<Double> = bind(MoveSXNode::weldingRotationalVelocity)
    val weldingRotationalAcceleration: Property<Double> = bind(MoveSXNode::weldingRotationalAcceleration)

    fun removeVelocityFromDirtyProperty() {
        // While listed, edits to the translational velocity do not make the model report itself
        // dirty.
        ignoreDirtyStateProperties.add(weldingTransVelocity)
    }

    fun addVelocityToDirtyProperty() {
        // Restores normal dirty tracking, so velocity edits again count as unsaved changes.
        ignoreDirtyStateProperties.remove(weldingTransVelocity)
    }
}
