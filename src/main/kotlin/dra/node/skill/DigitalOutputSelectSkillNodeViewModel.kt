/*
 * Wraps a DigitalOutputSelectSkillNode in a TornadoFX view model, binding its signal, onOff and
 * modbusAnalogValue properties and copying its output value list.
 */
package dra.node.skill

import dra.node.OnOff
import dra.node.Signal
import javafx.beans.property.Property
import javafx.collections.FXCollections
import javafx.collections.ObservableList
import tornadofx.ItemViewModel

class DigitalOutputSelectSkillNodeViewModel(node: DigitalOutputSelectSkillNode) :
ItemViewModel<DigitalOutputSelectSkillNode>(node) {
    val signal: Property<Signal> = bind(DigitalOutputSelectSkillNode::signal)
    val onOff: Property<OnOff> = bind(DigitalOutputSelectSkillNode::onOff)
    // Kept as an object property so a missing value stays null instead of becoming 0
    val modbusAnalogValue: Property<Int> = bind(DigitalOutputSelectSkillNode::modbusAnalogValue, forceObjectProperty = true)

    /**
     * Not created through bind, so the view model's commit and rollback do not touch it; init
     * fills it once from the node's list.
     */
    val outputValueList: ObservableList<Int> = FXCollections.observableArrayList<Int>()

    init {
        if (outputValueList.isEmpty()) {
            outputValueList.setAll(node.outputValueList)
        }
    }
}
