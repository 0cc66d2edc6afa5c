/*
 * Wraps a WeightMeasureNode for TornadoFX editing, exposing its variable name as a bindable
 * property plus a separately filled list of name choices.
 */
package dra.node.advanced

import javafx.beans.property.Property
import javafx.collections.FXCollections
import javafx.collections.ObservableList
import tornadofx.ItemViewModel

class WeightMeasureNodeViewModel : ItemViewModel<WeightMeasureNode>() {
    /**
     * Edits stay buffered here until commit writes them back to the wrapped node's variableName.
     */
    val variableName: Property<String> = bind(WeightMeasureNode::variableName)

    // configuring data
    val variableNames: ObservableList<String> = FXCollections.observableArrayList()
}
