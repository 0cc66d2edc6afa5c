/*
 * Exposes a MoveSNode's fields as JavaFX properties for form editing, with TornadoFX buffering
 * edits until commit and rebinding whenever the wrapped item changes.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.collections.FXCollections
import javafx.collections.ObservableList
import javafx.collections.ObservableMap
import tornadofx.ItemViewModel

class MoveSNodeViewModelJ: ItemViewModel<MoveSNode>() {
    val annotation: Property<String> = bind(MoveSNode::annotationJ)
    val movetype: Property<String> = bind(MoveSNode::movetype)
    val position: Property<Position> = bind(MoveSNode::positionJ)
    val speedType: Property<SpeedType> = bind(MoveSNode::speedType)
    val velocityVariableName: Property<String> = bind(MoveSNode::velocityVariableName)
    val accelerationVariableName: Property<String> = bind(MoveSNode::accelerationVariableName)
    // Object properties so that the numeric values can stay null
    val velocity: Property<Double> = bind(MoveSNode::velocity, forceObjectProperty = true)
    val acceleration: Property<Double> = bind(MoveSNode::acceleration, forceObjectProperty = true)
    val time: Property<Double> = bind(MoveSNode::timeJ, forceObjectProperty = true)
    val operatingMode: Property<OperatingMode> = bind(MoveSNode::operatingModeJ)
    /**
     * Starts empty and is not bound to the item, so commit and rollback leave its entries
     * untouched.
     */
    val availableVariables: ObservableMap<String, String> = FXCollections.observableHashMap<String, String>()
    /**
     * This list has no link to availableVariables in this class, so whoever updates either one
     * must keep the two in step.
     */
    val availableVariableKeys: ObservableList<String> = FXCollections.observableArrayList()
}
