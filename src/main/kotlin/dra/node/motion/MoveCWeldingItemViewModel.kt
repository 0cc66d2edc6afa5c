/*
 * Exposes a MoveCNode's welding and weaving settings as JavaFX properties through a TornadoFX
 * ItemViewModel. A form edits buffered copies, and commit writes them back to the node held as the
 * item.
 */
package dra.node.motion

import javafx.beans.property.SimpleBooleanProperty

import tornadofx.ItemViewModel

class MoveCWeldingItemViewModel : ItemViewModel<MoveCNode>() {
    val weldingConditionItem = bind(MoveCNode::weldingConditionItem)
    val weavingItem = bind(MoveCNode::weavingItem)
    val isUseWelding = bind(MoveCNode::isUseWelding)
    /**
     * Unlike its neighbours, this property is not bound to MoveCNode, so it starts false and is
     * not written to the node on commit.
     */
    val enableWeldingOption = SimpleBooleanProperty(false)
    val jobNumber = bind(MoveCNode::jobNumber)
    val synergicId = bind(MoveCNode::synergicId)
    val weldingAdjVoltage = bind(MoveCNode::weldingAdjVoltage)
    val weldingAdjWFSpeed = bind(MoveCNode::weldingAdjWFSpeed)
    val voltageCorrection = bind(MoveCNode::voltageCorrection)
    val dynamicCorrection = bind(MoveCNode::dynamicCorrection)
    /**
     * This and the next two welding-named properties bind to the node's weaving adjustment fields.
     */
    val weldingAdjOffsetY = bind(MoveCNode::weavingAdjOffsetY)
    val weldingAdjOffsetZ = bind(MoveCNode::weavingAdjOffsetZ)
    val weldingWeavingWidth = bind(MoveCNode::weavingAdjWidth)
    val weldingSpeedType = bind(MoveCNode::weldingSpeedType)
    val weldingTransVelocity = bind(MoveCNode::weldingTransVelocity)
    val weldingTransAcceleration = bind(MoveCNode::weldingTransAcceleration)
    val weldingRotationalVelocity = bind(MoveCNode::weldingRotationalVelocity)
    val weldingRotationalAcceleration = bind(MoveCNode::weldingRotationalAcceleration)
}
