/*
 * Exposes a CallNode to TornadoFX views, binding subId and subName to the wrapped item; the sub
 * routine map and key list are not bound to it.
 */
package dra.node.other

import dra.node.system.SubRoutine
import java.util.UUID
import javafx.beans.property.Property
import javafx.collections.FXCollections
import javafx.collections.ObservableList
import javafx.collections.ObservableMap
import tornadofx.ItemViewModel

class CallNodeViewModel : ItemViewModel<CallNode>() {
    /**
     * Edits stay in the view model until commit() writes them to the item.
     */
    val subId: Property<UUID> = bind(CallNode::subId)
    val subName: Property<String> = bind(CallNode::subName)
    val subRoutines: ObservableMap<UUID, SubRoutine> = FXCollections.observableHashMap<UUID, SubRoutine>()
    val subRoutineKeys: ObservableList<UUID> = FXCollections.observableArrayList()
}
