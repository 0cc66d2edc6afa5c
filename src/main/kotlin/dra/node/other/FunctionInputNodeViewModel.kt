/*
 * Holds editable state for a FunctionInputNode: type, subTaskId, subId and subName are bound to
 * the node's fields, while the routine maps, key lists and logicModel are view-side collections
 * not bound to the item.
 */
package dra.node.other

import dra.node.system.SubRoutine
import dra.node.system.SubTaskRoutine
import java.util.UUID
import javafx.beans.property.Property
import javafx.beans.property.SimpleBooleanProperty
import javafx.collections.FXCollections
import tornadofx.ItemViewModel

class FunctionInputNodeViewModel: ItemViewModel<FunctionInputNode>() {
    var type: Property<FunctionInputNode.SubroutineType> = bind(FunctionInputNode::type)

    val subTaskId: Property<UUID> = bind(FunctionInputNode::subTaskId)
    /**
     * Map and key list are separate collections; nothing in this class keeps the list matching the
     * map's keys.
     */
    val subTaskRoutines = FXCollections.observableHashMap<UUID, SubTaskRoutine>()
    val subTaskRoutineKeys = FXCollections.observableArrayList<UUID>()

    val subId: Property<UUID> = bind(FunctionInputNode::subId)
    val subName: Property<String> = bind(FunctionInputNode::subName)
    val subRoutines = FXCollections.observableHashMap<UUID, SubRoutine>()
    val subRoutineKeys = FXCollections.observableArrayList<UUID>()

    val logicModel = FXCollections.observableArrayList<LogicModel>()
    /**
     * Starts false on every new instance.
     */
    val isNew = SimpleBooleanProperty(false)
}
