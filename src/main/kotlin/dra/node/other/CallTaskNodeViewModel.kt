/*
 * Exposes a CallTaskNode to TornadoFX views: its sub-task id and name become bound, committable
 * properties, beside observable sub-task routine collections.
 */
package dra.node.other

import dra.node.system.SubTaskRoutine
import java.util.UUID
import javafx.beans.property.Property
import javafx.collections.FXCollections
import javafx.collections.ObservableList
import javafx.collections.ObservableMap
import tornadofx.ItemViewModel

class CallTaskNodeViewModel: ItemViewModel<CallTaskNode>() {

    val subTaskId = bind(CallTaskNode::subTaskId)
    val subTaskName = bind(CallTaskNode::subTaskName)

    /**
     * Not bound to the item, so commit and rollback leave these collections unchanged.
     */
    val subTaskRoutines = FXCollections.observableHashMap<UUID, SubTaskRoutine>()
    val subTaskRoutineKeys = FXCollections.observableArrayList<UUID>()
}
