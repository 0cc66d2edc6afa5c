/*
 * Exposes the welding, weaving and motion-speed settings of one MoveNode as editable properties;
 * each bound field holds edits until the view model commits them back to the node, or drops them
 * on rollback.
 */
package dra.node.motion

import javafx.beans.property.SimpleBooleanProperty
import tornadofx.ItemViewModel

class MoveWeldingItemViewModel : ItemViewModel<MoveNode>() {
    val weldingConditionItem = bind(MoveNode::weldingConditionItem)
    val weavingItem = bind(MoveNode::weavingItem)
    val isUseWelding = bind(MoveNode::isUseWelding)
    /**
     * Not bound to MoveNode, so its value lives only in this view model and is neither written by
     * commit nor reset by rollback.
     */
    val enableWeldingOption = SimpleBooleanProperty(false)

    val jobNumber = bind(MoveNode::jobNumber)
    val synergicId = bind(MoveNode::synergicId)
    val weldingAdjVoltage = bind(MoveNode::weldingAdjVoltage)
    val weldingAdjWFSpeed = bind(MoveNode::weldingAdjWFSpeed)
    val voltageCorrection = bind(MoveNode::voltageCorrection)

    val dynamicCorrection = bind(MoveNode::dynamicCorrection)
    /**
     * These three bind MoveNode's weaving offset and width properties despite their welding
     * prefix.
     */
    val weldingAdjOffsetY = bind(MoveNode::weavingAdjOffsetY)
    val weldingAdjOffsetZ = bind(MoveNode::weavingAdjOffsetZ)
    val weldingWeavingWidth = bind(MoveNode::weavingAdjWidth)

    val weldingSpeedType = bind(MoveNode::weldingSpeedType)
    val weldingTransVelocity = bind(MoveNode::weldingTransVelocity)
    val weldingTransAcceleration = bind(MoveNode::weldingTransAcceleration)
    val weldingRotationalVelocity = bind(MoveNode::weldingRotationalVelocity)
    val weldingRotationalAcceleration = bind(MoveNode::weldingRotationalAcceleration)
}
