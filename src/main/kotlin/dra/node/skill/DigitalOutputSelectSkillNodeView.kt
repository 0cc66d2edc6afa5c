/*
 * Edits a digital output select skill node through a view model that wraps the node, so control
 * edits stay in the model until confirm writes them back. The chosen signal's type decides which
 * input is shown: the on/off combo, the 0–65535 analog value field, or the edit button for a
 * multiple-signal value list. Confirm is enabled when the model is dirty or the list was edited.
 * `confirm` validates, then commits only when asked.
 */
package dra.node.skill

import dra.common.combobox.applySidePopup
import dra.common.textfield.applyPositiveIntegerOnlyField
import dra.common.view.fxml2
import dra.engine.repository.ModbusRepository
import dra.fx.actionFx
import dra.fx.disable
import dra.fx.toggleWhen
import dra.fx.touchArm
import dra.node.OnOff
import dra.node.Signal
import dra.node.SkillComponentNodeView
import dra.node.common.editCommandMultipleSignalPopup
import dra.node.signalStringConverter

import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.TextField

import tornadofx.asObservable
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.get
import tornadofx.hide
import tornadofx.onChange
import tornadofx.toBinding
import tornadofx.toProperty

class DigitalOutputSelectSkillNodeView(private val node: DigitalOutputSelectSkillNode, isDeprecated: Boolean, isDisabled: Boolean) : SkillComponentNodeView() {

    override val root: Parent by fxml2("/fxml/common/skillComponent/comp_digital_output_select.fxml")

    private val signals: ComboBox<Signal> by fxid()
    private val onOff: ComboBox<OnOff> by fxid()
    private val signalValue: TextField by fxid()
    private val fxBtnEdit: Button by fxid()


    override val fxComponentView: Node = root
    override val canConfirm: BooleanBinding

    private val model: DigitalOutputSelectSkillNodeViewModel = DigitalOutputSelectSkillNodeViewModel(this.node)

    private val definition = this.node.definition()!!

    /**
     * Tracks edits to the multiple-signal value list. It is handed to the edit popup, OR-ed with
     * `model.dirty` for `canConfirm`, and cleared after commit.
     */
    private val outputListDirty = SimpleBooleanProperty(false)


    init {
        // When a multiple-Modbus signal is chosen and the list is empty, one zero is seeded per
        // entry in the first list the repository returns for that name; four entries give [0, 0,
        // 0, 0]. A null selection throws here because of `!!`.
        model.signal.onChange {
            if (it!!.type.isMultipleModbus() && model.outputValueList.isEmpty()) {
                model.outputValueList.setAll(
                        List(ModbusRepository.selectMultipleSignalLists(name = it.name).first().second.size) { 0 }
                )
            }
        }

        // Multiple-Modbus signals are left out of the selectable items.
        val outputSignals = this.node.definition()!!.instance.outputSignals.filter { it.type.isMultipleModbus().not() }
        if (!this.node.visible || isDisabled) {
            root.hide()
            fxComponentView.hide()
        }
        this.fxComponentView.disable(isDeprecated, true)

        // default to ON when the node has no stored value
        if (this.node.onOff == null) {
            model.onOff.value = OnOff.ON
        }


        // initialize combobox source
        signals.items = outputSignals.asObservable()
        signals.bind(model.signal)
        signals.converter = signalStringConverter(definition)

        signals.applySidePopup(messages["W_TP_00642_01"] + " " + messages["W_TP_00591_01"])

        val isModbusAnalog = model.signal.booleanBinding { it?.type?.isModbusAnalog() ?: false }
        val isMultipleModbus = model.signal.booleanBinding { it?.type?.isMultipleModbus() ?: false }

        onOff.items = OnOff.values().toList().asObservable()
        // At most one input shows for a signal: analog and not multiple shows the value field,
        // multiple shows the edit button, and any other signal shows the on/off combo.
        onOff.toggleWhen(isModbusAnalog.not().and(isMultipleModbus.not()))
        onOff.bind(model.onOff)
        onOff.applySidePopup(messages["W_TP_00642_01"] + " " + messages["W_TP_00911_01"])

        signalValue.toggleWhen(isModbusAnalog.and(isMultipleModbus.not()))
        signalValue.bind(model.modbusAnalogValue)
        signalValue.applyPositiveIntegerOnlyField(min = SimpleObjectProperty(0.0), max = SimpleObjectProperty(65535.0))
        fxBtnEdit.toggleWhen(isMultipleModbus)
        fxBtnEdit.touchArm()
        fxBtnEdit.actionFx {
            // A null or empty popup result keeps the current list; only a non-empty one replaces
            // it.
            popupView.editCommandMultipleSignalPopup(model.signal.value.name, model.outputValueList, outputListDirty)?.let {
                if (it.isNotEmpty()) {
                    model.outputValueList.setAll(it)
                }
            }
        }

        // Selecting the first item also fires the signal listener above, so a multiple-Modbus
        // default gets its zero list.
        if (this.node.signal == null) signals.selectionModel.select(0)

        // A deprecated node can never be confirmed.
        canConfirm =
                if (isDeprecated) false.toProperty().toBinding()
                else model.dirty.or(outputListDirty)
    }

    /**
     * Returns error messages, with an empty list meaning valid. A signal is required first. Analog
     * signals then need a value, and all other signals need an on/off choice.
     */
    override fun confirm(commit: Boolean): List<String> {
        if (model.signal.value == null)
            return listOf(messages["Please Select Output Port"])
        else if (model.signal.value.type.isModbusAnalog()) {
            if (model.modbusAnalogValue.value == null)
                return listOf(messages["modbus analog value 값이 필요합니다. 메시지 코드가 필요합니다. 수정할때 WaitNodeView 에도 적용해야 합니다."])
        } else if (model.onOff.value == null)
            return listOf(messages["Please Select Output Port Value"])

        // Passing `commit` as false only validates and leaves the node untouched.
        if (!commit) return emptyList()

        // The value list goes straight onto the node before the model commits its other fields.
        this.node.outputValueList = model.outputValueList

        model.commit()
        outputListDirty.value = false
        return emptyList()
    }
}
