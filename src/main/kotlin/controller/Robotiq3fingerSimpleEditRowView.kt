/*
 * Builds one editable row for a three-finger gripper output signal. Each text field and the mode
 * combo box are bound two-way to the passed OutputSignalModel, so edits go straight into the model
 * and the model's current values fill the fields. All wiring happens in init, using parameters
 * from the parent: index, readyState, changeCheck and onDeleteMe. The grasp button calls
 * handleOutputAction. The release button calls onAction on a Robotiq3fingerOutputAction built from
 * this row.
 */
package controller

import dra.common.combobox.applySidePopup
import dra.common.textfield.applyPositiveIntegerOnlyField
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.ModbusSignal
import dra.engine.IoController
import dra.fx.actionFx
import dra.fx.bind
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import dra.wci.model.model.OutputSignalModel
import dra.wci.model.model.RobotiqOperationMode
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.TextField
import javafx.scene.layout.AnchorPane
import tornadofx.asObservable
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.onChange

class Robotiq3fingerSimpleEditRowView : BaseFragment() {

    override val root: Parent by fxml2("/fxml/workcellmanager/WcmItemEditInterfaceRobotiq3fingerRowView.fxml")

    /**
     * Position of this row in its parent. It decides whether the delete button shows, it names an
     * unnamed row, and it is passed back to onDeleteMe.
     */
    val index: Int by param()
    /**
     * Only the flips of this value matter, not the value itself. Two edits return it to where it
     * started, but each flip still fires its own change event.
     */
    val changeCheck: SimpleBooleanProperty by param()
    val outputSignal: OutputSignalModel by param()
    val subPlanesArea: AnchorPane by param()
    /**
     * Suspend callback run from the delete button's action handler with this row's index. Removing
     * the row is left to the caller.
     */
    val onDeleteMe: suspend (index: Int) -> Unit by param()
    val modbusSignals: List<ModbusSignal> by param()
    val readyState: SimpleBooleanProperty by param()
    val robotiqMode: SimpleObjectProperty<RobotiqOperationMode> by param()

    internal val io: IoController by inject()
    internal val popupView: PopupView by inject()

    private val btnDelete: Button by fxid()
    private val outputSignalNameField: TextField by fxid()
    private val outputSignalGraspPositionField: TextField by fxid()
    private val outputSignalReleasePositionField: TextField by fxid()
    private val outputSignalSpeedField: TextField by fxid()
    private val outputSignalForceField: TextField by fxid()

    private val outputSignalGraspAction: Button by fxid()
    private val outputSignalReleaseAction: Button by fxid()
    private val outputSignalOperationMode: ComboBox<String> by fxid()

    private val operationTypes = ArrayList<String>().asObservable()

    var graspPostionMin = 0
    val graspPostionMax = 255

    var releasePositionMin = 0
    val releasePositionMax = 255

    var speedMin = 0
    val speedMax = 255

    var forceMin = 0
    val forceMax = 255

    init {


        // The order matters because index 0, "Basic", is the default selection picked further down
        // when no mode is set.
        operationTypes.clear()
        operationTypes.add("Basic")
        operationTypes.add("Pinch")
        operationTypes.add("Wide")
        operationTypes.add("Scissor")


        outputSignalGraspAction.enableWhen(readyState)
        outputSignalGraspAction.actionFx {
            handleOutputAction(it)
        }

        outputSignalReleaseAction.enableWhen(readyState)
        outputSignalReleaseAction.actionFx {
            Robotiq3fingerOutputAction(this@Robotiq3fingerSimpleEditRowView).onAction(it)
        }

        // Row 0 has no delete button, so at least one row stays. The else branch only hides the
        // button and leaves its disabled state untouched.
        if (index > 0) {
            btnDelete.disableProperty().set(false)
            btnDelete.visibleProperty().set(true)
        } else {
            btnDelete.visibleProperty().set(false)
        }

        // Once bound, the field's text follows the model, so the field shows the model's existing
        // name when the row opens.
        outputSignalNameField.textProperty().bindBidirectional(outputSignal.name)

        outputSignalGraspPositionField.textProperty().bindBidirectional(outputSignal.graspPosition)
        outputSignalGraspPositionField.applyPositiveIntegerOnlyField()

        outputSignalReleasePositionField.textProperty().bindBidirectional(outputSignal.releasePosition)
        outputSignalReleasePositionField.applyPositiveIntegerOnlyField()

        outputSignalSpeedField.textProperty().bindBidirectional(outputSignal.speed)
        outputSignalSpeedField.applyPositiveIntegerOnlyField()

        outputSignalForceField.textProperty().bindBidirectional(outputSignal.force)
        outputSignalForceField.applyPositiveIntegerOnlyField()

        outputSignalOperationMode.valueProperty().bindBidirectional(outputSignal.operationMode)



        // This runs after the binding, so the default name is also written into outputSignal.name.
        // For example, row 2 gets "Grip 2". Because the change listeners are added later, this
        // does not flip changeCheck.
        if (outputSignalNameField.textProperty().get().isNullOrEmpty()) {
            outputSignalNameField.textProperty().set("Grip " + index)
        }
        btnDelete.touchArm()
        btnDelete.actionFx {
            onDeleteMe(index)
        }

        // The items must be bound before the selection below, or selecting index 0 would find
        // nothing to pick.
        outputSignalOperationMode.items.bind(operationTypes)

        // An empty stored mode falls back to index 0 ("Basic"). Any other value is selected
        // directly. Through the binding, the selection is written back into operationMode before
        // the listeners exist.
        if (outputSignal.operationMode != null) {
            if (outputSignal.operationMode.value == "") {
                outputSignalOperationMode.selectionModel.select(0)
            } else {
                outputSignalOperationMode.selectionModel.select(outputSignal.operationMode.value)
            }
        } else {
            outputSignalOperationMode.selectionModel.select(0)
        }


        // Looks up the localized message used by the combo box's side popup.
        val outputDefaultData = messages["W_TP_00717_01"]
        outputSignalOperationMode.applySidePopup(outputDefaultData)


        // Flip changeCheck on every edit so listeners notice the row changed
        outputSignal.name.onChange {
            changeCheck.set(!changeCheck.value)
        }

        outputSignal.graspPosition.onChange {
            changeCheck.set(!changeCheck.value)
        }
        outputSignal.releasePosition.onChange {
            changeCheck.set(!changeCheck.value)
        }
        outputSignal.speed.onChange {
            changeCheck.set(!changeCheck.value)
        }
        outputSignal.force.onChange {
            changeCheck.set(!changeCheck.value)
        }
        // A change of operation mode, whether from the combo box or the model, also flips
        // changeCheck.
        outputSignal.operationMode.onChange {
            changeCheck.set(!changeCheck.value)
        }

    }

}
