/*
 * A row in a safety-signal edit view lets the user pick one of 16 controller output ports, name
 * the signal, check the row on or off, and drive the port on, off or with a reset pulse. Its
 * controls are bound in both directions to safetySignalRowData, so edits land in the row data, and
 * each change to the data's checkbox, name, port number or action flips changeCheck. The action
 * value decides once, at construction, whether the single-button or the double-button area is
 * shown. enableRow makes the port combo box and both button areas usable only while the checkbox
 * is selected.
 */
package controller

import dra.common.combobox.applySidePopup
import dra.common.view.fxml2
import dra.dsl.workcell.WorkcellPort
import dra.engine.IoController
import dra.engine.communicator.Digital
import dra.engine.communicator.send
import dra.fx.actionFx
import dra.fx.bind
import dra.fx.disable
import dra.fx.fx
import tornadofx.get
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.layout.AnchorPane
import kotlinx.coroutines.delay
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.hide
import tornadofx.onChange
import tornadofx.show

class SafetyEditViewRowInputType4 : SafetyEditViewRow() {

    override val root by fxml2<Parent>("/fxml/workcellmanager/WcmItemEditInterfaceSickSafetyLCEditRowView.fxml")
    val doubleButtonArea: AnchorPane by fxid()
    val singleButtonArea: AnchorPane by fxid()
    val resetButton: Button by fxid()
    val onButton: Button by fxid()
    val offButton: Button by fxid()
    private val outputPortCb: ComboBox<String> by fxid()

    private val outputPortList = mutableListOf<String>().asObservable()
    private val outputPortItem = SimpleObjectProperty<String>("")

    private val outputCb: CheckBox by fxid()
    private val outputLabel: Label by fxid()
    internal val io: IoController by inject()

    init {
        fx {
            outputPortList.clear()

            // Port choices are the strings "1" to "16"; the button handlers turn them back into
            // numbers with toIntOrNull.
            val number = 16
            for (index in 1..number) {
                outputPortList.add("$index")
            }

            outputPortCb.items.bind(outputPortList)
            outputPortCb.bind(outputPortItem)
            outputPortCb.applySidePopup("select output Port")
            outputPortCb.actionFx {
                updatePort(outputPortItem.get())
            }
            // Runs after the combo box is filled and bound, so the first enabled state matches the
            // bound checkbox value.
            enableRow()
        }

        outputCb.actionFx {
            enableRow()
        }

        // Reset pulses the port: off, short pause, then on again
        resetButton.actionFx {
            // A port text that is not a number gives null here, and then no command is sent.
            safetySignalRowData.portNumber.value.toIntOrNull()?.let {
                io.engine.client.send(WorkcellPort.Controller(it), Digital.Off)
                // delay counts in milliseconds and suspends rather than blocks, so the port stays
                // off for about 15 ms before it is switched on again.
                delay(15)
                io.engine.client.send(WorkcellPort.Controller(it), Digital.On)
            }
        }

        onButton.actionFx {
            safetySignalRowData.portNumber.value.toIntOrNull()?.let {
                io.engine.client.send(WorkcellPort.Controller(it), Digital.On)
            }
        }

        offButton.actionFx {
            safetySignalRowData.portNumber.value.toIntOrNull()?.let {
                io.engine.client.send(WorkcellPort.Controller(it), Digital.Off)
            }
        }

        // The action is compared as text with this localized message; only a match shows the
        // single-button area.
        if (safetySignalRowData.action.value.toString() == messages["W_TP_00657_01"]) {
            doubleButtonArea.hide()
            singleButtonArea.show()
        } else {
            doubleButtonArea.show()
            singleButtonArea.hide()
        }

        outputPortItem.bindBidirectional(safetySignalRowData.portNumber)
        outputLabel.textProperty().bindBidirectional(safetySignalRowData.name)
        outputCb.selectedProperty().bindBidirectional(safetySignalRowData.checkBox)

        // Flipping the flag, rather than setting it to true, makes every data change a new value
        // that changeCheck listeners will see.
        safetySignalRowData.checkBox.onChange {
            changeCheck.set(!changeCheck.value)
        }

        safetySignalRowData.name.onChange {
            changeCheck.set(!changeCheck.value)
        }

        safetySignalRowData.portNumber.onChange {
            changeCheck.set(!changeCheck.value)
        }

        safetySignalRowData.action.onChange {
            changeCheck.set(!changeCheck.value)
        }
    }

    /**
     * Unchecked disables the port choice and every on, off and reset button; checked enables them
     * all again.
     */
    fun enableRow() {
        val isChecked = outputCb.selectedProperty().get()
        if (isChecked) {
            outputPortCb.disable(false)
            doubleButtonArea.disable(false)
            singleButtonArea.disable(false)
        } else {
            outputPortCb.disable(true)
            doubleButtonArea.disable(true)
            singleButtonArea.disable(true)
        }
    }
}
