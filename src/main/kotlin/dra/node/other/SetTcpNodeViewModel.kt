/*
 * Wraps a SetTcpNode for a TornadoFX form, binding its tcpWorkcellId as an editable property and
 * holding observable lists of workcell UUIDs and WorkcellItems.
 */
package dra.node.other

import dra.dsl.workcell.WorkcellItem
import java.util.UUID
import javafx.collections.FXCollections
import javafx.collections.ObservableList
import tornadofx.ItemViewModel

class SetTcpNodeViewModel: ItemViewModel<SetTcpNode>() {
    val tcpWorkcellId = bind(SetTcpNode::tcpWorkcellId)
    val workcellKeys: ObservableList<UUID> = FXCollections.observableArrayList()
    val workcells: ObservableList<WorkcellItem> = FXCollections.observableArrayList()
}
