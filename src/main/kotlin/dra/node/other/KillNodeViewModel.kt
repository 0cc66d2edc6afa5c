/*
 * Adapts a KillNode for TornadoFX editing, pairing its bound variable with a list of selectable
 * names.
 */
package dra.node.other

import javafx.beans.property.Property
import javafx.collections.FXCollections
import javafx.collections.ObservableList
import tornadofx.ItemViewModel

class KillNodeViewModel : ItemViewModel<KillNode>() {
    val variable: Property<String> = bind(KillNode::variable)
    /**
     * Not bound to KillNode, so it starts empty and is not written back on commit.
     */
    val variableNames: ObservableList<String> = FXCollections.observableArrayList()
}
