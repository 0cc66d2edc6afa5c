/*
 * Exposes a WaitNode's fields as bindable properties for an editor form, next to observable choice
 * lists that the view fills. When a different multiple-Modbus signal is selected, a listener
 * rebuilds outputValueList as one zero per element that ModbusRepository lists for that signal
 * name.
 */
package dra.node.other

import dra.engine.repository.ModbusRepository
import dra.node.Signal
import javafx.collections.FXCollections
import javafx.collections.ObservableList
import tornadofx.ItemViewModel
import tornadofx.onChange

class WaitNodeViewModel : ItemViewModel<WaitNode>() {
    val waitType = bind(WaitNode::type)
    /**
     * forceObjectProperty yields an object property here rather than a primitive-typed one.
     */
    val sec = bind(WaitNode::sec, forceObjectProperty = true)
    val signal = bind(WaitNode::signal)
    val analogsignal = bind(WaitNode::analogsignal)
    val onOff = bind(WaitNode::onOff)

    val cmpType = bind(WaitNode::cmpType)
    val modbusAnalogValue = bind(WaitNode::modbusAnalogValue, forceObjectProperty = true)
    val cmpValue = bind(WaitNode::cmpvalue)
    /**
     * Filled only by the signal listener below.
     */
    val outputValueList: ObservableList<Int> = FXCollections.observableArrayList<Int>()

    // 選択肢item
    val waitInputs: ObservableList<WaitInputViewModel> = FXCollections.observableArrayList<WaitInputViewModel>()
    val waitAnalogInputs: ObservableList<WaitAnalogInputViewModel> = FXCollections.observableArrayList<WaitAnalogInputViewModel>()
    val signals: ObservableList<Signal> = FXCollections.observableArrayList<Signal>()
    val analogsignals: ObservableList<Signal> = FXCollections.observableArrayList<Signal>()

    val single = bind(WaitNode::single)

    init {
        signal.onChange {
            if (it != null) {
                // Matching the signal already stored on the item skips the reset, so only a new
                // selection rebuilds the list.
                if (it != item.signal) {
                    // Other signal types leave outputValueList unchanged.
                    if (it.type.isMultipleModbus()) {
                        // マルチモバクシグナルの場合要素を取得
                        if (outputValueList.isNotEmpty()) {
                            outputValueList.clear()
                        }
                        val multiSignal = ModbusRepository.selectMultipleSignalLists(name = it.name)
                        // The count comes from the first entry's second list; it is zero if
                        // the repository returns no entries.
                        val size = multiSignal.firstOrNull()?.second?.size ?: 0
                        // For example, a size of 3 gives [0, 0, 0], which setAll puts in as a
                        // single change.
                        val list = List(size) { 0 }
                        outputValueList.setAll(list)
                    }
                }
            }
        }
    }
}
