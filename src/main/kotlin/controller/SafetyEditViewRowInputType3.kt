/*
 * Builds one editable safety-signal row from FXML with an output-port combo box, a name label and
 * an action field, each bound two-way to safetySignalRowData. The init block binds these fields
 * and registers change listeners. It hands port-list setup and enabling to fx. Any edit to the
 * row's check box, name, port or action toggles changeCheck.
 */
package controller

import dra.common.combobox.applySidePopup
import dra.common.view.fxml2
import dra.fx.actionFx
import dra.fx.bind
import dra.fx.disable
import dra.fx.fx
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Parent
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.onChange

class  SafetyEditViewRowInputType3(): SafetyEditViewRow() {
    override val root : Parent by fxml2(location = "/fxml/workcellmanager/WcmItemEditInterfaceSickSafetyLSEditRowViewInput3.fxml")
    private val outputPortCb: ComboBox<String> by fxid()
    private val outputPortList = ArrayList<String>().asObservable()
    val outputPortItem: SimpleObjectProperty<String> = SimpleObjectProperty("")
    private val outputLabel : Label by fxid()

    fun addControllPorts() {
        // Clearing first keeps repeated calls from adding duplicate port entries.
        outputPortList.clear()
        val portCount = 16
        for (portNum in 1..portCount) {
            // Port choices are the strings "1" through "16".
            outputPortList.add("" + portNum)
        }
        outputPortCb.items.bind(outputPortList)
        outputPortCb.bind(outputPortItem)
        outputPortCb.applySidePopup("select output Port")
        outputPortCb.actionFx {
            // Passes the port value currently held in outputPortItem to updatePort.
            updatePort(outputPortItem.get())
        }
    }

    fun enableRow() {
        val isChecked = true
        outputPortCb.disable(false)
    }

    init{
       fx {
           addControllPorts()
           enableRow()
       }
        // Two-way binding makes a combo-box choice update the row data and keeps both in sync.
        outputPortItem.bindBidirectional(safetySignalRowData.portNumber)
        outputLabel.textProperty().bindBidirectional(safetySignalRowData.name)
        fxSignalAction.textProperty().bindBidirectional(safetySignalRowData.action)
        safetySignalRowData.checkBox.onChange {
            // Toggling rather than setting true makes every edit yield a new value, so watchers of
            // changeCheck fire on each change.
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
        addControllInputEvent()
    }
}
