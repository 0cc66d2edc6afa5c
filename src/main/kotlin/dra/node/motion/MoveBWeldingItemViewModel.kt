/*
 * Wraps a MoveBNode's welding, weaving and welding-speed settings in buffered properties, so edits
 * reach the node only on commit and can be rolled back. Two methods toggle whether velocity edits
 * count as dirty.
 */
package dra.node.motion

import javafx.beans.property.SimpleBooleanProperty
import tornadofx.ItemViewModel

class MoveBWeldingItemViewModel : ItemViewModel<MoveBNode>() {
    val weldingConditionItem = bind(MoveBNode::weldingConditionItem)
    val weavingItem = bind(MoveBNode::weavingItem)

    val isUseWelding = bind(MoveBNode::isUseWelding)
    /**
     * Not created by bind, so commit and rollback leave this flag untouched and it never affects
     * the dirty state.
     */
    val enableWeldingOption = SimpleBooleanProperty(false)
    val jobNumber = bind(MoveBNode::jobNumber)
    val synergicId = bind(MoveBNode::synergicId)
    val weldingAdjVoltage = bind(MoveBNode::weldingAdjVoltage)
    val weldingAdjWFSpeed = bind(MoveBNode::weldingAdjWFSpeed)
    val voltageCorrection = bind(MoveBNode::voltageCorrection)
    val dynamicCorrection = bind(MoveBNode::dynamicCorrection)
    /**
     * These three bind the node's weaving fields: offset Y, offset Z and width.
     */
    val weldingAdjOffsetY = bind(MoveBNode::weavingAdjOffsetY)
    val weldingAdjOffsetZ = bind(MoveBNode::weavingAdjOffsetZ)
    val weldingWeavingWidth = bind(MoveBNode::weavingAdjWidth)

    val weldingSpeedType = bind(MoveBNode::weldingSpeedType)
    val weldingTransVelocity = bind(MoveBNode::weldingTransVelocity)
    val weldingTransAcceleration = bind(MoveBNode::weldingTransAcceleration)
    val weldingRotationalVelocity = bind(MoveBNode::weldingRotationalVelocity)
    val weldingRotationalAcceleration = bind(MoveBNode::weldingRotationalAcceleration)

    /**
     * Excludes the welding velocity from the dirty state tracking.
     */
    fun removeVelocityFromDirtyProperty() {
        // Repeated calls add duplicate entries, and each remove call takes out only one.
        ignoreDirtyStateProperties.add(weldingTransVelocity)
    }

    /**
     * Includes the welding velocity in the dirty state tracking again.
     */
    fun addVelocityToDirtyProperty() {
        ignoreDirtyStateProperties.remove(weldingTransVelocity)
    }
}
