/*
 * Builds one editable row for a safety input. The row has a port combo box, a safety input type
 * combo box, a name label and an action field, all tied two-way to the row's safetySignalRowData.
 * Inside the fx block, the row type is set and both combo boxes get their item lists, bound
 * selection properties and side popups. Picking a value in either box calls updatePort with the
 * current port. After that, property bindings link the controls to the data, and every data change
 * flips changeCheck so observers can tell that the row was edited.
 */
package controller

import dra.common.combobox.applySidePopup
import dra.common.view.fxml2
import dra.fx.actionFx
import dra.fx.bind
import dra.fx.fx
import javafx.beans.property.SimpleObjectProperty
import javafx.collections.ObservableList
import javafx.scene.Parent
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.onChange

class SafetyEditViewRowInputType1 : SafetyEditViewRow() {

    override val root: Parent by fxml2("/fxml/workcellmanager/WcmItemEditInterfaceSickSafetyLSEditRowViewInput1.fxml")


    internal val outputPortCb: ComboBox<String> by fxid()
    /**
     * Filled with eight entries, each naming a pair of consecutive ports from 1-2 up to 15-16.
     */
    internal val outputPortList = arrayListOf<String>().asObservable()
    internal val outputPortItem = SimpleObjectProperty<String>("")



    private val outputLabel: Label by fxid()

    internal val inputSelectionCb: ComboBox<String> by fxid()
    internal val inputSelectionList: ObservableList<String> = arrayListOf<String>().asObservable()
    internal val inputSelectionItem = SimpleObjectProperty<String>("")

    init {
        fx {
            inputType = InputSafetyType.INPUT_SAFETY_IO
            outputPortList.clear()
            outputPortList.add("Port 1-2")
            outputPortList.add("Port 3-4")
            outputPortList.add("Port 5-6")
            outputPortList.add("Port 7-8")
            outputPortList.add("Port 9-10")
            outputPortList.add("Port 11-12")
            outputPortList.add("Port 13-14")
            outputPortList.add("Port 15-16")
            outputPortCb.items.bind(outputPortList)
            outputPortCb.bind(outputPortItem)
            outputPortCb.applySidePopup("select output Port")
            // Both combo boxes call updatePort with the selected port, so changing the input type
            // also re-applies the port.
            outputPortCb.actionFx {
                updatePort(outputPortItem.get())
            }

            inputSelectionCb.items.bind(inputSelectionList)
            inputSelectionCb.bind(inputSelectionItem)
            inputSelectionCb.applySidePopup("Safety Input Type")
            // Reset the selection when it doesn't match the safety type of the selected port
            if(getSafety(outputPortItem.get()) != inputSelectionItem.get()){
                inputSelectionCb.valueProperty().set("NOT_USED")
            }
            inputSelectionCb.actionFx {
                updatePort(outputPortItem.get())
            }

            inputSelectionList.clear()
            inputSelectionList.add("EMERGENCY_STOP")
            inputSelectionList.add("PROTECTIVE_STOP")
            inputSelectionList.add("REDUCED_SPEED_STATUS")
        }

        // bindBidirectional first copies portNumber into outputPortItem, so the item starts with
        // the stored port rather than the empty default.
        outputPortItem.bindBidirectional(safetySignalRowData.portNumber)
        outputLabel.textProperty().bindBidirectional(safetySignalRowData.name)

        inputSelectionItem.bindBidirectional(safetySignalRowData.inputMode)
        fxSignalAction.textProperty().bindBidirectional(safetySignalRowData.action)


        safetySignalRowData.checkBox.onChange {
            // Flipped rather than set, so each edit registers as a change. False becomes true
            // after one edit and returns to false after a second, so observers must react to the
            // change itself, not to the value.
            changeCheck.set(changeCheck.value.not())
        }

        safetySignalRowData.name.onChange {
            changeCheck.set(changeCheck.value.not())
        }

        safetySignalRowData.portNumber.onChange {
            changeCheck.set(changeCheck.value.not())

        }
        safetySignalRowData.action.onChange {
            changeCheck.set(changeCheck.value.not())
        }

        safetySignalRowData.inputMode.onChange {
            changeCheck.set(changeCheck.value.not())

        }
        addSafetyInputEvent()
    }

    override fun onUndock() {
        super.onUndock()
        // Drops any binding on fxSignalCircleProperty when the row leaves the view, after the base
        // class's own undock handling.
        fxSignalCircleProperty.unbind()
    }


}
