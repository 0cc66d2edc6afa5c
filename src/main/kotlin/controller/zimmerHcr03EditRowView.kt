/*
 * Builds one editable row for a gripper output signal. It binds text fields and two combo boxes
 * both ways to an OutputSignalModel passed in by the caller, fills fixed choice lists for force
 * level and device mode, and wires grasp, release and delete buttons. All wiring happens in init,
 * in an order that matters: model values are set and defaults written before the change listeners
 * are attached, so only later edits flip the shared changeCheck flag. The caller-owned readyState
 * gates grasp and release, and delete hands this row's index back through onDeleteMe.
 */
package controller

import dra.common.combobox.applySidePopup
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.ModbusSignal
import dra.engine.IoController
import dra.fx.actionFx
import dra.fx.bind
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import dra.wci.model.model.OutputSignalModel
import dra.wci.model.model.applyWCMTwoDecimalPlaceField
import javafx.beans.property.SimpleBooleanProperty
import javafx.collections.ObservableList
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.TextField
import javafx.scene.layout.AnchorPane
import javafx.scene.Parent
import tornadofx.asObservable
import tornadofx.enableWhen
import tornadofx.onChange

class zimmerHcr03EditRowView : BaseFragment() {
    /**
     * The fxid fields below are looked up in this loaded root, so the FXML must declare controls
     * with matching ids and types.
     */
    override val root: Parent by fxml2("/fxml/workcellmanager/WcmItemEditInterfaceZimmerHCR03RowView.fxml")

    /**
     * Shared with the caller; this row never sets it to a fixed value, only inverts it on each
     * edit, so observers should react to change, not to true or false.
     */
    val changeCheck: SimpleBooleanProperty by param()
    val readyState: SimpleBooleanProperty by param()

    /**
     * Row position; it drives the delete button's visibility, the workpiece number and the default
     * name.
     */
    val index: Int by param()

    val outputSignal: OutputSignalModel by param()

    val modbusSignalshcr03: List<ModbusSignal> by param()
    internal val io: IoController by inject()

    internal val popupView: PopupView by inject()

    val subPlanesArea: AnchorPane by param()

    /**
     * Suspending callback run from the delete button with this row's index.
     */
    val onDeleteMe: suspend (Int) -> Unit by param()

    private val btnDelete: Button by fxid()

    private val outputSignalNameField: TextField by fxid()
    private val outputSignalTeachPoseField: TextField by fxid()
    private val outputSignalToleranceField: TextField by fxid()
    private val outputSignalForceField: ComboBox<String> by fxid()
    private val outputSignalDeviceModeField: ComboBox<String> by fxid()
    private val outputSignalGraspAction: Button by fxid()
    private val outputSignalReleaseAction: Button by fxid()

    /**
     * Backing lists for the combo items; the combo boxes are bound to them, so the entries filled
     * in init are what the user can pick.
     */
    private val forceTypes: ObservableList<String> = ArrayList<String>().asObservable()

    private val deviceModeTypes: ObservableList<String> = ArrayList<String>().asObservable()
    init {
        forceTypes.clear()
        forceTypes.add("Lv. 1")
        forceTypes.add("Lv. 2")
        forceTypes.add("Lv. 3")
        forceTypes.add("Lv. 4")

        deviceModeTypes.clear()
        deviceModeTypes.add("Inward")
        deviceModeTypes.add("Outward")
        deviceModeTypes.add("Universal")
        // Grasp and release stay disabled whenever readyState is false.
        outputSignalGraspAction.enableWhen(readyState)
        outputSignalGraspAction.actionFx { onAction(it) }

        outputSignalReleaseAction.enableWhen(readyState)
        outputSignalReleaseAction.actionFx { zimmerHcr03EditRowViewSendAction(this@zimmerHcr03EditRowView)(it) }

        // Row 0 never shows a delete button; any later row shows an enabled one.
        if (index>0) {
            btnDelete.disableProperty().set(false)
            btnDelete.visibleProperty().set(true)
        }
        else
            btnDelete.visibleProperty().set(false)

        // Stored as text, e.g. index 2 gives "2"; this runs before the listeners exist, so it does
        // not flip changeCheck.
        outputSignal.workpieceNumber.set(index.toString())
        outputSignalForceField.valueProperty().value = outputSignal.forceLevel.get()
        outputSignalDeviceModeField.valueProperty().value = outputSignal.deviceMode.get()
        outputSignalNameField.textProperty().bindBidirectional( outputSignal.name)
        outputSignalTeachPoseField.textProperty().bindBidirectional( outputSignal.teachPose)
        outputSignalTeachPoseField.applyWCMTwoDecimalPlaceField()
        outputSignalToleranceField.textProperty().bindBidirectional( outputSignal.tolerance)
        outputSignalToleranceField.applyWCMTwoDecimalPlaceField()
        // Bidirectional binding makes the combo value follow the model's current value from here
        // on, and later picks write back to the model.
        outputSignalForceField.valueProperty().bindBidirectional(outputSignal.forceLevel)
        outputSignalDeviceModeField.valueProperty().bindBidirectional(outputSignal.deviceMode)
        // Empty or null names become e.g. "Grip 2" for index 2; the write goes through the binding
        // into outputSignal.name.
        if(outputSignalNameField.textProperty().get().isNullOrEmpty()==true){
            outputSignalNameField.textProperty().set("Grip $index")
        }

        btnDelete.touchArm()
        btnDelete.actionFx { onDeleteMe(index) }

        outputSignalForceField.items.bind(forceTypes)
        if(outputSignal.forceLevel!=null){
            // A stored "0" selects the first entry, "Lv. 1", and that selection flows back into
            // forceLevel through the binding; other values are selected by their text.
            if(outputSignal.forceLevel.value=="0")
                outputSignalForceField.selectionModel.select(0)
            else
                outputSignalForceField.selectionModel.select(outputSignal.forceLevel.value)
        }
        else{
            outputSignalForceField.selectionModel.select(0)
        }
        outputSignalForceField.applySidePopup("Select Force Type")


        outputSignalDeviceModeField.items.bind(deviceModeTypes)
        if(outputSignal.deviceMode!=null){
            // Same rule as force level: "0" selects "Inward", the first mode, and writes it back
            // to deviceMode.
            if(outputSignal.deviceMode.value=="0")
                outputSignalDeviceModeField.selectionModel.select(0)
            else
                outputSignalDeviceModeField.selectionModel.select(outputSignal.deviceMode.value)
        }
        else{
            outputSignalDeviceModeField.selectionModel.select(0)
        }
        outputSignalDeviceModeField.applySidePopup("Select Device Mode Type")

        // Toggle changeCheck so the parent notices any edit of this row
        outputSignal.workpieceNumber.onChange { changeCheck.value = !changeCheck.value }
        // Inverting on every edit makes each one a real change event, even two edits in a row that
        // bring the flag back to its old value.
        outputSignal.name.onChange { changeCheck.value = !changeCheck.value }
        outputSignal.teachPose.onChange { changeCheck.value = !changeCheck.value }
        outputSignal.tolerance.onChange { changeCheck.value = !changeCheck.value }
        outputSignal.forceLevel.onChange { changeCheck.value = !changeCheck.value }
        outputSignal.deviceMode.onChange { changeCheck.value = !changeCheck.value }

    }

    /** The Modbus action chosen for this row's output, and the one it targets; the edit view resets both to the model's. */
    val selectedOutputModbusAction = javafx.beans.property.SimpleStringProperty("")
    val selectedTargetModbusAction = javafx.beans.property.SimpleStringProperty("")
}
