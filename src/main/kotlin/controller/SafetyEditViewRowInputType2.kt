/*
 * Edits one safety signal row: the view loads from FXML, and its port combo, label, checkbox,
 * input type combo and action text are bound both ways to `safetySignalRowData`. `setPane`
 * switches the row between controller mode (sixteen single ports, input type locked) and safety
 * I/O mode (eight paired ports, input type editable). Each port list rebuild unbinds the selected
 * port from the row data first and rebinds it last. Any edit to a row property inverts
 * `changeCheck`.
 */
package controller

import dra.common.combobox.applySidePopup
import dra.common.view.fxml2
import dra.fx.actionFx
import dra.fx.bind
import dra.fx.disable
import dra.fx.fx
import javafx.beans.property.SimpleObjectProperty
import javafx.collections.ObservableList
import javafx.scene.Parent
import javafx.scene.control.CheckBox
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.onChange

class SafetyEditViewRowInputType2 : SafetyEditViewRow() {

    override val root: Parent by fxml2("/fxml/workcellmanager/" +
        "WcmItemEditInterfaceSickSafetyLSEditRowViewInput2.fxml")

    private val outputPortCb: ComboBox<String> by fxid()

    /**
     * Shared backing list for `outputPortCb`; it holds either "1".."16" or the eight "Port x-y"
     * pairs, depending on which add method ran last.
     */
    private var outputPortList = ArrayList<String>().asObservable()
    /**
     * Selected port text, linked both ways to `safetySignalRowData.portNumber` outside of a port
     * list rebuild.
     */
    internal var outputPortItem = SimpleObjectProperty<String>("")

    val inputSelectionCb: ComboBox<String> by fxid()
    internal val inputSelectionList: ObservableList<String> = ArrayList<String>().asObservable()
    internal val inputSelectionItem = SimpleObjectProperty<String>("")

    private val outputCb : CheckBox by fxid()
    private val outputLabel : Label by fxid()

    private var slidePopupTitle = ""

    /**
     * A true value gives controller mode with the input type combo disabled; a false value gives
     * safety I/O mode with it enabled. Each branch also sets `inputType` and registers its own
     * input event.
     */
    override fun setPane(value: Boolean) {
        if (value) {
            inputType = InputSafetyType.INPUT_SAFETY_CONTROLL
            inputSelectionCb.disable(true)
            addControllPorts()
            addControllInputEvent()
        } else {
            inputType = InputSafetyType.INPUT_SAFETY_IO
            inputSelectionCb.disable(false)
            addSafetyIOPorts()
            addSafetyInputEvent()
        }
    }

    fun addControllPorts() {

        // Unbinding here and rebinding at the end keeps the row data's `portNumber` out of the
        // two-way link while the items and selection are replaced.
        outputPortItem.unbindBidirectional(safetySignalRowData.portNumber)

        outputPortList.clear()
        // The range is inclusive, so this adds sixteen entries, "1" through "16".
        for (portNum in 1..16) {
            outputPortList.add("" + portNum)
        }



        slidePopupTitle = "select ouput port"
        outputPortCb.selectionModel.select(0)
        outputPortCb.items.clear()

        outputPortCb.items.bind(outputPortList)
        outputPortCb.bind(outputPortItem)

        outputPortCb.applySidePopup(slidePopupTitle)
        // The handler reads the current `outputPortItem` value when the action fires, not when it
        // is registered.
        outputPortCb.actionFx {
            updatePort(outputPortItem.get())
        }

        //Rebind the selected port to the row data.
        outputPortItem.bindBidirectional(safetySignalRowData.portNumber)
    }

    fun addSafetyIOPorts() {
        outputPortItem.unbindBidirectional(safetySignalRowData.portNumber)

        outputPortList.clear()
        // The eight entries each pair two consecutive ports, covering the same 1–16 range as
        // controller mode.
        outputPortList.add("Port 1-2")
        outputPortList.add("Port 3-4")
        outputPortList.add("Port 5-6")
        outputPortList.add("Port 7-8")
        outputPortList.add("Port 9-10")
        outputPortList.add("Port 11-12")
        outputPortList.add("Port 13-14")
        outputPortList.add("Port 15-16")

        slidePopupTitle = "select safety I/O port"
        outputPortCb.items.clear()
        outputPortCb.selectionModel.select(0)

        outputPortCb.items.bind(outputPortList)
        outputPortCb.bind(outputPortItem)

        outputPortCb.applySidePopup(slidePopupTitle)
        outputPortCb.actionFx {
            updatePort(outputPortItem.get())
        }

        outputPortItem.bindBidirectional(safetySignalRowData.portNumber)
    }

    /**
     * The port combo is enabled only while `outputCb` is checked. This runs once during setup and
     * again on each checkbox action.
     */
    fun enableRow() {
        val isChecked = outputCb.selectedProperty()
        if (isChecked.get()) {
            outputPortCb.disable(false)
        } else {
            outputPortCb.disable(true)
        }
    }

    init {

        fx {

            // The input type combo's items and value come from `inputSelectionList` and
            // `inputSelectionItem`, which is bound to the row's `inputMode`.
            inputSelectionCb.items.bind(inputSelectionList)
            inputSelectionCb.bind(inputSelectionItem)

            inputSelectionCb.applySidePopup("Safety Input Type")

            val portNumber = outputPortItem.get()
            // If `getSafety` for the current port does not equal the stored input mode, the combo
            // shows "NOT_USED" instead.
            if (getSafety(portNumber) != inputSelectionItem.get())
                inputSelectionCb.value = "NOT_USED"
            inputSelectionCb.actionFx {
                updatePort(outputPortItem.get())
            }
            // The three input types are added after the binding, so the combo picks them up
            // through the bound list.
            inputSelectionList.clear()
            inputSelectionList.add("EMERGENCY_STOP")
            inputSelectionList.add("PROTECTIVE_STOP")
            inputSelectionList.add("REDUCED_SPEED_STATUS")

            enableRow()
        }



        outputCb.actionFx {
            enableRow()
        }


        //bidirectional for row

        outputPortItem.bindBidirectional(safetySignalRowData.portNumber)
        // The label, checkbox, input mode and action text all follow the row data in both
        // directions.
        outputLabel.textProperty().bindBidirectional(safetySignalRowData.name)
        outputCb.selectedProperty().bindBidirectional(safetySignalRowData.checkBox)
        inputSelectionItem.bindBidirectional(safetySignalRowData.inputMode)
        fxSignalAction.textProperty().bindBidirectional(safetySignalRowData.action)



        //toggle changeCheck whenever a row value changes
        safetySignalRowData.checkBox.onChange{
            // Inverting the flag on every edit guarantees its value changes, so a listener on
            // `changeCheck` fires for any field, whatever the new value.
            changeCheck.set(!changeCheck.value)
        }
        safetySignalRowData.name.onChange{
            changeCheck.set(!changeCheck.value)
        }

        safetySignalRowData.portNumber.onChange{
            changeCheck.set(!changeCheck.value)
        }
        safetySignalRowData.action.onChange{
            changeCheck.set(!changeCheck.value)
        }
        safetySignalRowData.inputMode.onChange{
            changeCheck.set(!changeCheck.value)
        }


        // Registers the controller input event at construction, the same call that `setPane(true)`
        // makes.
        addControllInputEvent()
    }



}
