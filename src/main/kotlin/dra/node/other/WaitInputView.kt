/*
 * Edits one wait-input condition in a TornadoFX fragment loaded from FXML, with each control bound
 * to a field of a WaitInputViewModel. The constructor wires the delete button to the caller's
 * callback, then fills and binds the operator, signal and value controls. Bindings on the selected
 * signal's type decide which value editor is toggled: the on/off choice, the numeric field, or the
 * button that edits a list of output values.
 */
package dra.node.other

import dra.common.combobox.applySidePopup
import dra.common.template
import dra.common.textfield.applyPositiveIntegerOnlyField
import dra.common.view.PopupView
import dra.engine.repository.ModbusRepository
import dra.fx.actionFx
import dra.fx.toggleWhen
import dra.fx.touchArm
import dra.node.Definition
import dra.node.OnOff
import dra.node.SharedInstance
import dra.node.Signal
import dra.node.common.editCommandMultipleSignalPopup
import dra.node.signalStringConverter
import java.util.UUID
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.TextField
import tornadofx.Fragment
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.get

class WaitInputView(
    val waitInput: WaitInputViewModel,
    onDelete: (UUID, Node) -> Unit,
    definition: Definition
) : Fragment() {

    internal val popupView: PopupView by inject()

    override val root: Parent by fxml("/fxml/common/task/TaskPropertyWaitInputsView.fxml")

    private val fxDeleteButton: Button by fxid()

    private val fxOperator: ComboBox<WaitNode.OperatorType> by fxid()
    private val fxSignals: ComboBox<Signal> by fxid()
    private val fxOnOff: ComboBox<OnOff> by fxid()
    private val fxSignalValue: TextField by fxid()
    private val fxBtnEdit: Button by fxid()

    init {

        // Hands the caller both the view model's id and this fragment's root, so it can remove the
        // model entry and the node together.
        fxDeleteButton.actionFx { onDelete(waitInput.id.value, root) }

        _initOperator()
        _initSignals(definition)
        _initValue()
    }

    private fun _initOperator() {
        fxOperator.items = WaitNode.OperatorType.values().toList().asObservable()
        fxOperator.bind(waitInput.operator)
        fxOperator.applySidePopup(messages["W_TP_01917_01"])
    }

    private fun _initSignals(definition: Definition) {
        fxSignals.items = waitInput.signals
        fxSignals.bind(waitInput.signal)
        fxSignals.applySidePopup(messages["W_TP_00716_01"])
        fxSignals.converter = signalStringConverter(definition)
        // Each click refreshes the shared signals first, then replaces the combo box items with
        // the current wait signals.
        fxSignals.setOnMouseClicked {
            SharedInstance.refreshSignal()
            waitInput.signals.setAll(SharedInstance.waitSignals)
        }
    }

    private fun _initValue() {

        // Both bindings are false when no signal is selected or it has no type, because the
        // safe-call result is compared with true.
        val isModbusAnalog = waitInput.signal.booleanBinding { it?.type?.isModbusAnalog() == true }
        val isMultipleModbus = waitInput.signal.booleanBinding { it?.type?.isMultipleModbus() == true }

        // True only when the signal is neither analog nor multiple Modbus; for example, an analog
        // signal gives false.
        fun hideOnOff() = isModbusAnalog.not().and(isMultipleModbus.not())

        // On/Off
        fxOnOff.toggleWhen(hideOnOff())
        fxOnOff.items = OnOff.values().toList().asObservable()
        fxOnOff.bind(waitInput.onOff)
        fxOnOff.applySidePopup(messages["W_TP_01918_01"])

        // Modbus Analog
        fun hideSignalValue() = isModbusAnalog.and(isMultipleModbus.not())
        // True only for an analog signal that is not also multiple Modbus.
        fxSignalValue.toggleWhen(hideSignalValue())
        fxSignalValue.bind(waitInput.modbusAnalogValue)
        // Limits entry to whole numbers from 0 to 65535.
        fxSignalValue.applyPositiveIntegerOnlyField(min = SimpleObjectProperty(0.0), max = SimpleObjectProperty(65535.0))

        // Multiple Modbus
        fxBtnEdit.toggleWhen(isMultipleModbus)
        fxBtnEdit.touchArm()
        fxBtnEdit.actionFx {
            // If the repository has no multiple-signal list for this signal name, it shows a
            // warning and does not open the editor.
            if (ModbusRepository.selectMultipleSignalLists(name = waitInput.signal.value.name).isEmpty()) {
                popupView.warningMessage(template["MSG_SETUP_VAL_011"])
                return@actionFx
            }
            val commands = popupView.editCommandMultipleSignalPopup(waitInput.signal.value.name, waitInput.outputValueList, waitInput.outputListDirty)
            // A null or empty result from the popup leaves the current output values unchanged.
            if (!commands.isNullOrEmpty()) waitInput.outputValueList.setAll(commands)
        }

    }

}
