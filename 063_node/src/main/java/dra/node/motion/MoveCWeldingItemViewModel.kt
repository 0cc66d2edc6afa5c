package dra.node.motion

import javafx.beans.property.SimpleBooleanProperty

import tornadofx.ItemViewModel

/**
 * View model over the welding and weaving settings of a MoveCNode; each field is bound to the
 * matching property of the current item.
 */
class MoveCWeldingItemViewModel : ItemViewModel<MoveCNode>() {
    /**
     * Condition, weaving and speed type use the nullable binding, so these three may hold null.
     */
    val weldingConditionItem = bindMutableNullableField(MoveCNode::weldingConditionItem)
    val weavingItem = bindMutableNullableField(MoveCNode::weavingItem)
    val isUseWelding = bindMutableField(MoveCNode::isUseWelding)
    /**
     * Not taken from MoveCNode, so it starts false for every item and commit does not write it
     * back.
     */
    val enableWeldingOption = SimpleBooleanProperty(false)
    val jobNumber = bindMutableField(MoveCNode::jobNumber)
    val synergicId = bindMutableField(MoveCNode::synergicId)
    val weldingAdjVoltage = bindMutableField(MoveCNode::weldingAdjVoltage)
    val weldingAdjWFSpeed = bindMutableField(MoveCNode::weldingAdjWFSpeed)
    val voltageCorrection = bindMutableField(MoveCNode::voltageCorrection)
    val dynamicCorrection = bindMutableField(MoveCNode::dynamicCorrection)
    val weldingAdjOffsetY = bindMutableField(MoveCNode::weldingAdjOffsetY)
    val weldingAdjOffsetZ = bindMutableField(MoveCNode::weldingAdjOffsetZ)
    val weldingWeavingWidth = bindMutableField(MoveCNode::weldingWeavingWidth)
    val weldingSpeedType = bindMutableNullableField(MoveCNode::weldingSpeedType)
    val weldingTransVelocity = bindMutableField(MoveCNode::weldingTransVelocity)
    val weldingTransAcceleration = bindMutableField(MoveCNode::weldingTransAcceleration)
    val weldingRotationalVelocity = bindMutableField(MoveCNode::weldingRotationalVelocity)
    val weldingRotationalAcceleration = bindMutableField(MoveCNode::weldingRotationalAcceleration)
}
