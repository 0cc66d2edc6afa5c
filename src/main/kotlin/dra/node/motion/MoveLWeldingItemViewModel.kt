/*
 * Exposes the welding and weaving settings of a MoveLNode to the UI through a TornadoFX
 * ItemViewModel, where each bound property mirrors one MoveLNode property of the item currently
 * set on the model. Edits stay buffered in the view model until commit() writes them to the node,
 * and rollback() discards them.
 */
package dra.node.motion

import java.util.UUID
import javafx.beans.property.Property
import javafx.beans.property.SimpleBooleanProperty
import tornadofx.ItemViewModel

class MoveLWeldingItemViewModel : ItemViewModel<MoveLNode>() {
    val weldingConditionItem: Property<UUID> = bind(MoveLNode::weldingConditionItem)
    val weavingItem: Property<UUID> = bind(MoveLNode::weavingItem)
    val isUseWelding: Property<Boolean> = bind(MoveLNode::isUseWelding)

    /**
     * Not bound to MoveLNode, so commit and rollback leave it alone and it keeps its value when
     * the item changes; it starts false.
     */
    val enableWeldingOption = SimpleBooleanProperty(false)

    /**
     * These values are held as String properties, matching how MoveLNode stores them.
     */
    val jobNumber: Property<String> = bind(MoveLNode::jobNumber)
    val synergicId: Property<String> = bind(MoveLNode::synergicId)
    val weldingAdjVoltage: Property<String> = bind(MoveLNode::weldingAdjVoltage)
    val weldingAdjWFSpeed: Property<String> = bind(MoveLNode::weldingAdjWFSpeed)
    val voltageCorrection: Property<String> = bind(MoveLNode::voltageCorrection)
    val dynamicCorrection: Property<String> = bind(MoveLNode::dynamicCorrection)
    /**
     * Bound to the weaving fields of MoveLNode despite the welding prefix in the names, as is the
     * width two lines below.
     */
    val weldingAdjOffsetY: Property<String> = bind(MoveLNode::weavingAdjOffsetY)
    val weldingAdjOffsetZ: Property<String> = bind(MoveLNode::weavingAdjOffsetZ)
    val weldingWeavingWidth: Property<Int> = bind(MoveLNode::weavingAdjWidth)
    val weldingSpeedType: Property<WeldingSpeedType> = bind(MoveLNode::weldingSpeedType)
    val weldingTransVelocity: Property<Double> = bind(MoveLNode::weldingTransVelocity)
    val weldingTransAcceleration: Property<Double> = bind(MoveLNode::weldingTransAcceleration)
    val weldingRotationalVelocity: Property<Double> = bind(MoveLNode::weldingRotationalVelocity)
    val weldingRotationalAcceleration: Property<Double> = bind(MoveLNode::weldingRotationalAcceleration)
}
