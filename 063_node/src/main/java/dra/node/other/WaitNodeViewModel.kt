package dra.node.other

import dra.engine.repository.ModbusRepository
import dra.node.Signal
import javafx.collections.FXCollections
import javafx.collections.ObservableList
import tornadofx.ItemViewModel
import tornadofx.bindMutableField
import tornadofx.bindMutableNullableField
import tornadofx.onChange

class WaitNodeViewModel : ItemViewModel<WaitNode>() {
    val waitType = bindMutableField(WaitNode::waitType)
    val sec = bindMutableField(WaitNode::sec, forceObjectProperty = true)
    val signal = bindMutableNullableField(WaitNode::signal)
    val analogsignal = bindMutableNullableField(WaitNode::analogsignal)
    val onOff = bindMutableField(WaitNode::onOff)

    val cmpType = bindMutableField(WaitNode::cmpType)
    val modbusAnalogValue = bindMutableField(WaitNode::modbusAnalogValue, forceObjectProperty = true)
    val cmpValue = bindMutableField(WaitNode::cmpValue)
    val outputValueList: ObservableList<Int> = FXCollections.observableArrayList<Int>()

    // 選択肢item
    val waitInputs: ObservableList<WaitInputViewModel> = FXCollections.observableArrayList<WaitInputViewModel>()
    val waitAnalogInputs: ObservableList<WaitAnalogInputViewModel> = FXCollections.observableArrayList<WaitAnalogInputViewModel>()
    val signals: ObservableList<Signal> = FXCollections.observableArrayList<Signal>()
    val analogsignals: ObservableList<Signal> = FXCollections.observableArrayList<Signal>()

    val single = bindMutableNullableField(WaitNode::single)

    init {
        signal.onChange {
            if (it != null) {
                // A value equal to item.signal is skipped, so reselecting the item's own signal
                // never resets the list.
                if (it != item.signal) {
                    // Other signal types leave outputValueList unchanged.
                    if (it.type.isMultipleModbus()) {
                        // マルチモバクシグナルの場合要素を取得
                        if (outputValueList.isNotEmpty()) {
                            outputValueList.clear()
                        }
                        val multiSignal = ModbusRepository.selectMultipleSignalLists(signalName = it.name)
                        // The count comes from the first entry's second list; first() throws if
                        // the repository returns no entries.
                        val size = multiSignal.first().second.size
                        // One zero per element, e.g. a size of 3 gives [0, 0, 0].
                        val list = List(size) { 0 }
                        outputValueList.setAll(list)
                    }
                }
            }
        }
    }
}
