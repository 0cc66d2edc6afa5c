/*
 * Exposes a MoveSNode's welding, weaving and motion settings as TornadoFX bound properties, so
 * edits stay buffered in the view model until commit writes them back to the node. Each bind call
 * pairs one view-model property with one node property, and the two velocity methods decide
 * whether edits to translational velocity count toward the model's dirty state.
 */
package dra.node.motion

import javafx.beans.property.SimpleBooleanProperty
import tornadofx.ItemViewModel

class MoveSWeldingItemViewModelX : ItemViewModel<MoveSNode>() {
    val weldingConditionItem = bind(MoveSNode::weldingConditionItem)
    val weavingItem = bind(MoveSNode::weavingItem)
    val isUseWelding = bind(MoveSNode::isUseWelding)
    /**
     * Not created through bind, so commit and rollback leave this flag untouched.
     */
    val enableWeldingOption = SimpleBooleanProperty(false)
    val jobNumber = bind(MoveSNode::jobNumber)
    val synergicId = bind(MoveSNode::synergicId)
    val weldingAdjVoltage = bind(MoveSNode::weldingAdjVoltage)
    val weldingAdjWFSpeed = bind(MoveSNode::weldingAdjWFSpeed)
    val voltageCorrection = bind(MoveSNode::voltageCorrection)
    val dynamicCorrection = bind(MoveSNode::dynamicCorrection)
    /**
     * These welding-prefixed names map onto the node's weaving offset and width properties.
     */
    val weldingAdjOffsetY = bind(MoveSNode::weavingAdjOffsetY)
    val weldingAdjOffsetZ = bind(MoveSNode::weavingAdjOffsetZ)
    val weldingWeavingWidth = bind(MoveSNode::weavingAdjWidth)

    val weldingSpeedType = bind(MoveSNode::weldingSpeedType)

    val weldingTransVelocity = bind(MoveSNode::weldingTransVelocity)
    val weldingTransAcceleration = bind(MoveSNode::weldingTransAcceleration)

    val weldingRotationalVelocity = bind(MoveSNode::weldingRotationalVelocity)
    val weldingRotationalAcceleration = bind(MoveSNode::weldingRotationalAcceleration)

    // Excludes or re-includes the translational velocity in dirty-state tracking
    fun removeVelocityFromDirtyProperty() {
        ignoreDirtyStateProperties.add(weldingTransVelocity)
    }
    fun addVelocityToDirtyProperty() {
        ignoreDirtyStateProperties.remove(weldingTransVelocity)
    }
}
