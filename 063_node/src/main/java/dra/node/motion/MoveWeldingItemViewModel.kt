package dra.node.motion

import javafx.beans.property.SimpleBooleanProperty
import tornadofx.ItemViewModel
import tornadofx.bindMutableField
import tornadofx.bindMutableNullableField

/**
 * Edits to these fields stay in the view model until commit() writes them to the MoveNode item.
 * rollback() reloads them from the item.
 */
class MoveWeldingItemViewModel : ItemViewModel<MoveNode>() {
    /**
     * Nullable bindings, so an empty value here is valid.
     */
    val weldingConditionItem = bindMutableNullableField(MoveNode::weldingConditionItem)
    val weavingItem = bindMutableNullableField(MoveNode::weavingItem)
    val isUseWelding = bindMutableField(MoveNode::isUseWelding)
    /**
     * This is not bound to MoveNode, so commit and rollback leave it unchanged. It starts false.
     */
    val enableWeldingOption = SimpleBooleanProperty(false)

    val jobNumber = bindMutableField(MoveNode::jobNumber)
    val synergicId = bindMutableField(MoveNode::synergicId)
    val weldingAdjVoltage = bindMutableField(MoveNode::weldingAdjVoltage)
    val weldingAdjWFSpeed = bindMutableField(MoveNode::weldingAdjWFSpeed)
    val voltageCorrection = bindMutableField(MoveNode::voltageCorrection)

    val dynamicCorrection = bindMutableField(MoveNode::dynamicCorrection)
    val weldingAdjOffsetY = bindMutableField(MoveNode::weldingAdjOffsetY)
    val weldingAdjOffsetZ = bindMutableField(MoveNode::weldingAdjOffsetZ)
    val weldingWeavingWidth = bindMutableField(MoveNode::weldingWeavingWidth)

    val weldingSpeedType = bindMutableNullableField(MoveNode::weldingSpeedType)
    val weldingTransVelocity = bindMutableField(MoveNode::weldingTransVelocity)
    val weldingTransAcceleration = bindMutableField(MoveNode::weldingTransAcceleration)
    val weldingRotationalVelocity = bindMutableField(MoveNode::weldingRotationalVelocity)
    val weldingRotationalAcceleration = bindMutableField(MoveNode::weldingRotationalAcceleration)
}
