package dra.node.other

import dra.engine.repository.ModbusRepository
import dra.node.SharedInstance
import dra.node.Signal
import javafx.beans.property.SimpleBooleanProperty
import javafx.collections.FXCollections
import javafx.collections.ObservableList
import tornadofx.ItemViewModel
import tornadofx.onChange

class WaitInputViewModel(waitInput: WaitInput? = null) : ItemViewModel<WaitInput>(waitInput) {

    val id = bind(WaitInput::id)
    val operator = bind(WaitInput::operator)
    val signal = bind(WaitInput::signal)
    val onOff = bind(WaitInput::onOff)
    val modbusAnalogValue = bind(WaitInput::modbusAnalogValue)

    val outputValueList: ObservableList<Int> = FXCollections.observableArrayList()
    val signals: ObservableList<Signal> = FXCollections.observableArrayList()

    /** Значения в списке изменены **/
    val outputListDirty = SimpleBooleanProperty(false)

    /**
     * Можно подтвердить, если изменена модель или список значений
     */
    val canConfirm = dirty.or(outputListDirty)!!

    init {
        // Copied once here, so later changes to waitSignals do not appear in this list.
        signals.setAll(SharedInstance.waitSignals)

        signal.onChange {
            // Ignores null and a switch back to the committed item's signal, so returning to the
            // original signal keeps the current values instead of zeroing them.
            if (it != null && it != item?.signal && it.type.isMultipleModbus()) {
                // При каждом изменении сигнала, если тип Множественный Аналоговый Вход/Выход,
                // простейшим способом заполняем список нулями по количеству выходов.
                if (outputValueList.isNotEmpty())
                    outputValueList.clear()

                // здесь просто получаем размер списка
                val multiSignal = ModbusRepository.selectMultipleSignalLists(name = it.name).firstOrNull()

                // One zero per entry, e.g. four entries give [0, 0, 0, 0]; none if nothing is
                // found for this pin.
                outputValueList.setAll(List(multiSignal?.second?.size ?: 0) { 0 })
            }
        }
    }

}
