/*
 * Presents a MoveSpiralNode's fields as JavaFX properties so a form can edit the node through a
 * TornadoFX item view model. The bound properties follow whichever node is set as the item, and
 * edits stay in the model until they are committed back to it.
 */
package dra.node.motion

import dra.node.advanced.VisionJobVariable
import javafx.beans.property.Property
import javafx.collections.FXCollections
import javafx.collections.ObservableList
import javafx.collections.ObservableMap
import tornadofx.ItemViewModel
import tornadofx.bind
import java.util.UUID

class MoveSpiralNodeViewModel: ItemViewModel<MoveSpiralNode>() {
    val annotation: Property<String> = bind(MoveSpiralNode::annotation)
    /**
     * forceObjectProperty makes bind create an object property rather than a primitive double
     * property, which fits the declared Property<Double> type; the other bindings that pass it do
     * the same.
     */
    val revolution: Property<Double> = bind(MoveSpiralNode::revolution, forceObjectProperty = true)
    val maxRadius: Property<Double> = bind(MoveSpiralNode::maxRadius, forceObjectProperty = true)
    val maxAxialDistance: Property<Double> = bind(MoveSpiralNode::maxAxialDistance, forceObjectProperty = true)
    val speedType: Property<SpeedType> = bind(MoveSpiralNode::speedType)
    val velocityVariableName: Property<String> = bind(MoveSpiralNode::velocityVariableName)
    val accelerationVariableName: Property<String> = bind(MoveSpiralNode::accelerationVariableName)
    val coordinateSelectItem: Property<String> = bind(MoveSpiralNode::coordinateSelectItem)
    val velocity: Property<Double> = bind(MoveSpiralNode::velocity, forceObjectProperty = true)
    val acceleration: Property<Double> = bind(MoveSpiralNode::acceleration, forceObjectProperty = true)
    val time: Property<Double> = bind(MoveSpiralNode::time, forceObjectProperty = true)
    val axis: Property<Axis> = bind(MoveSpiralNode::axis)
    val coordinate: Property<String> = bind(MoveSpiralNode::coordinate)
    val operatingMode: Property<OperatingMode> = bind(MoveSpiralNode::operatingMode)
    /**
     * These two collections are not bound to the node, so commit and rollback leave them alone;
     * nothing here fills them or keeps the key list in step with the map.
     */
    val availableVariables: ObservableMap<String, String> = FXCollections.observableHashMap()
    val availableVariableKeys: ObservableList<String> = FXCollections.observableArrayList()
    val coordinateJobId: Property<UUID> = bind(MoveSpiralNode::coordinateJobId, forceObjectProperty = true)
    val coordinateJobVariable: Property<VisionJobVariable> = bind(MoveSpiralNode::coordinateJobVariable, forceObjectProperty = true)
    val userCoordinateId: Property<UUID> = bind(MoveSpiralNode::userCoordinateId)
}
