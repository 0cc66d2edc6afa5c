/*
 * Exposes a WayPointNode's welding and weaving settings as editable JavaFX properties through a
 * TornadoFX ItemViewModel. Each bound property follows whichever node is set as the item and holds
 * edits until commit writes them back.
 */
package dra.node.motion

import javafx.beans.property.SimpleBooleanProperty
import tornadofx.ItemViewModel

class WayPointWeldingItemViewModel : ItemViewModel<WayPointNode>() {
    val weldingConditionItem = bind(WayPointNode::weldingConditionItem)
    val weavingItem = bind(WayPointNode::weavingItem)
    val isUseWelding = bind(WayPointNode::isUseWelding)
    /**
     * Not bound to the node, so commit and rollback leave it untouched and it stays false until
     * set elsewhere.
     */
    val enableWeldingOption = SimpleBooleanProperty(false)

    // welding
    val jobNumber = bind(WayPointNode::jobNumber)
    val synergicId = bind(WayPointNode::synergicId)
    val weldingAdjVoltage = bind(WayPointNode::weldingAdjVoltage)
    val weldingAdjWFSpeed = bind(WayPointNode::weldingAdjWFSpeed)
    val voltageCorrection = bind(WayPointNode::voltageCorrection)
    val dynamicCorrection = bind(WayPointNode::dynamicCorrection)
    /**
     * This and the next two read and write the node's weaving offsets and width despite the
     * welding prefix.
     */
    val weldingAdjOffsetY = bind(WayPointNode::weavingAdjOffsetY)
    val weldingAdjOffsetZ = bind(WayPointNode::weavingAdjOffsetZ)
    val weldingWeavingWidth = bind(WayPointNode::weavingAdjWidth)
    val weldingSpeedType = bind(WayPointNode::weldingSpeedType)
    val weldingTransVelocity = bind(WayPointNode::weldingTransVelocity)
    val weldingTransAcceleration = bind(WayPointNode::weldingTransAcceleration)
    val weldingRotationalVelocity = bind(WayPointNode::weldingRotationalVelocity)
    val weldingRotationalAcceleration = bind(WayPointNode::weldingRotationalAcceleration)
}
