package dra.node.motion

import javafx.beans.property.SimpleBooleanProperty
import tornadofx.ItemViewModel
import tornadofx.bindMutableField
import tornadofx.bindMutableNullableField

/**
 * Edits to the bound properties stay in this model until commit() writes them to the item;
 * rollback() discards them.
 */
class WayPointWeldingItemViewModel : ItemViewModel<WayPointNode>() {
    /**
     * Nullable bindings, so the item may carry no value here.
     */
    val weldingConditionItem = bindMutableNullableField(WayPointNode::weldingConditionItem)
    val weavingItem = bindMutableNullableField(WayPointNode::weavingItem)
    val isUseWelding = bindMutableField(WayPointNode::isUseWelding)
    /**
     * This property is not bound to the item, so commit and rollback never touch it, and it starts
     * false.
     */
    val enableWeldingOption = SimpleBooleanProperty(false)

    // welding
    val jobNumber = bindMutableField(WayPointNode::jobNumber)
    val synergicId = bindMutableField(WayPointNode::synergicId)
    val weldingAdjVoltage = bindMutableField(WayPointNode::weldingAdjVoltage)
    val weldingAdjWFSpeed = bindMutableField(WayPointNode::weldingAdjWFSpeed)
    val voltageCorrection = bindMutableField(WayPointNode::voltageCorrection)
    val dynamicCorrection = bindMutableField(WayPointNode::dynamicCorrection)
    val weldingAdjOffsetY = bindMutableField(WayPointNode::weldingAdjOffsetY)
    val weldingAdjOffsetZ = bindMutableField(WayPointNode::weldingAdjOffsetZ)
    val weldingWeavingWidth = bindMutableField(WayPointNode::weldingWeavingWidth)
    /**
     * Unlike the other welding values, speed type is nullable.
     */
    val weldingSpeedType = bindMutableNullableField(WayPointNode::weldingSpeedType)
    val weldingTransVelocity = bindMutableField(WayPointNode::weldingTransVelocity)
    val weldingTransAcceleration = bindMutableField(WayPointNode::weldingTransAcceleration)
    val weldingRotationalVelocity = bindMutableField(WayPointNode::weldingRotationalVelocity)
    val weldingRotationalAcceleration = bindMutableField(WayPointNode::weldingRotationalAcceleration)
}
