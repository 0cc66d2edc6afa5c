/*
 * Wraps an EditModbusSignalModel in a view model that buffers edits to its fields, flags digital
 * or register output types, and keeps a pair of button styles in step with the output value.
 */
package dra.node.common

import dra.common.view.ButtonStyles
import dra.drcf.client.packet.ModbusIoNoType
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import tornadofx.CssRule
import tornadofx.ItemViewModel
import tornadofx.booleanBinding

class EditModbusSignalViewModel(model: EditModbusSignalModel) :
    ItemViewModel<EditModbusSignalModel>(model) {
    val signalName: Property<String> = bind(EditModbusSignalModel::signalName)
    val signalType: Property<ModbusIoNoType> = bind(EditModbusSignalModel::signalType)
    val signalAddress: Property<Int> = bind(EditModbusSignalModel::signalAddress)
    val outputValue: Property<Int> = bind(EditModbusSignalModel::outputValue)

    val isDigitalOutputType: BooleanBinding = signalType.booleanBinding {
        it == ModbusIoNoType.DIGITAL_OUTPUT
    }

    val isRegisterOutputType: BooleanBinding = signalType.booleanBinding {
        it == ModbusIoNoType.REGISTER_OUTPUT
    }

    /**
     * The two styles are kept opposite: first is on for output 1, second is on for output 0, and
     * they start in the 0 state.
     */
    val styleButton: Pair<SimpleObjectProperty<CssRule>, SimpleObjectProperty<CssRule>> = Pair(
        SimpleObjectProperty(ButtonStyles.off),
        SimpleObjectProperty(ButtonStyles.on)
    )

    fun refreshButton(outputValue: Int) {
        // Values other than 0 or 1 leave both styles unchanged but are still written to
        // outputValue.
        when (outputValue) {
            0 -> {
                styleButton.first.value = ButtonStyles.off
                styleButton.second.value = ButtonStyles.on
            }
            1 -> {
                styleButton.first.value = ButtonStyles.on
                styleButton.second.value = ButtonStyles.off
            }
        }
        this.outputValue.value = outputValue
    }

    init {
        // Runs after styleButton is built, so the styles match the model's starting value.
        refreshButton(outputValue.value.toInt())
    }
}
