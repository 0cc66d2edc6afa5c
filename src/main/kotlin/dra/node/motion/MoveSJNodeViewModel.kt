/*
 * Binds the MoveSJ node's annotation, position, speed and operating mode fields for editing.
 */
package dra.node.motion

import javafx.collections.FXCollections
import javafx.collections.ObservableList
import javafx.collections.ObservableMap
import tornadofx.ItemViewModel

/**
 * View model of the MoveSJ property view. Speed values may be null, so they are bound as object
 * properties.
 */
class MoveSJNodeViewModel : ItemViewModel<MoveSJNode>() {
    val annotation = bind(MoveSJNode::annotation)
    val position = bind(MoveSJNode::position)
    val speedType = bind(MoveSJNode::speedType)
    val velocity = bind(MoveSJNode::velocity, forceObjectProperty = true)
    val acceleration = bind(MoveSJNode::acceleration, forceObjectProperty = true)
    val velocityVariableName = bind(MoveSJNode::velocityVariableName)
    val accelerationVariableName = bind(MoveSJNode::accelerationVariableName)
    val time = bind(MoveSJNode::time, forceObjectProperty = true)
    val operatingMode = bind(MoveSJNode::operatingMode)
    /**
     * The available variables and their key list are plain observable collections, not bound to
     * the node, so commit does not write them back.
     */
    val availableVariables: ObservableMap<String, String> = FXCollections.observableHashMap()
    val availableVariableKeys: ObservableList<String> = FXCollections.observableArrayList()
}
