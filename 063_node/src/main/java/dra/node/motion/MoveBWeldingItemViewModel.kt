package dra.node.motion

import javafx.beans.property.SimpleBooleanProperty
import tornadofx.ItemViewModel
import tornadofx.bindMutableField
import tornadofx.bindMutableNullableField

class MoveBWeldingItemViewModel : ItemViewModel<MoveBNode>() {
    val weldingConditionItem = bindMutableNullableField(MoveBNode::weldingConditionItem)
    val weavingItem = bindMutableNullableField(MoveBNode::weavingItem)

    val isUseWelding = bindMutableField(MoveBNode::isUseWelding)
    /**
     * Not bound to MoveBNode, so commit and rollback leave it unchanged and it never counts toward
     * the dirty state.
     */
    val enableWeldingOption = SimpleBooleanProperty(false)
    val jobNumber = bindMutableField(MoveBNode::jobNumber)
    val synergicId = bindMutableField(MoveBNode::synergicId)
    val weldingAdjVoltage = bindMutableField(MoveBNode::weldingAdjVoltage)
    val weldingAdjWFSpeed = bindMutableField(MoveBNode::weldingAdjWFSpeed)
    val voltageCorrection = bindMutableField(MoveBNode::voltageCorrection)
    val dynamicCorrection = bindMutableField(MoveBNode::dynamicCorrection)
    val weldingAdjOffsetY = bindMutableField(MoveBNode::weldingAdjOffsetY)
    val weldingAdjOffsetZ = bindMutableField(MoveBNode::weldingAdjOffsetZ)
    val weldingWeavingWidth = bindMutableField(MoveBNode::weldingWeavingWidth)

    val weldingSpeedType = bindMutableNullableField(MoveBNode::weldingSpeedType)
    val weldingTransVelocity = bindMutableField(MoveBNode::weldingTransVelocity)
    val weldingTransAcceleration = bindMutableField(MoveBNode::weldingTransAcceleration)
    val weldingRotationalVelocity = bindMutableField(MoveBNode::weldingRotationalVelocity)
    val weldingRotationalAcceleration = bindMutableField(MoveBNode::weldingRotationalAcceleration)

    /**
     * Excludes the welding velocity from the dirty state tracking.
     */
    fun removeVelocityFromDirtyProperty() {
        // Only the translational velocity is excluded; rotational velocity and both accelerations
        // still mark the model as dirty.
        ignoreDirtyStateProperties.add(weldingTransVelocity)
    }

    /**
     * Includes the welding velocity in the dirty state tracking again.
     */
    fun addVelocityToDirtyProperty() {
        // Pair with removeVelocityFromDirtyProperty so that velocity edits count as unsaved
        // changes again.
        ignoreDirtyStateProperties.remove(weldingTransVelocity)
    }
}
