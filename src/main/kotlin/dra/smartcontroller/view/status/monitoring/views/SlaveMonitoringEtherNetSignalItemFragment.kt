/*
 * Builds a list cell that edits one EtherNet monitoring signal through bound combo boxes and text
 * fields. The cell's item feeds an EtherNetSignalViewModel, whose properties are bound two-way to
 * the controls, while the scoped EtherNetViewModel supplies the information list and handles
 * deletion. Changing the group refilters the information choices from that shared list. Enum
 * combos show each value's message text.
 */
package dra.smartcontroller.view.status.monitoring.views

import dra.common.combobox.applySidePopup
import dra.common.view.fxml2
import dra.fx.actionFx
import dra.fx.touchArm
import dra.smartcontroller.view.status.monitoring.models.EtherNetGroup
import dra.smartcontroller.view.status.monitoring.models.EtherNetSignal
import dra.smartcontroller.view.status.monitoring.models.Signal
import dra.smartcontroller.view.status.monitoring.models.ValueType
import dra.smartcontroller.view.status.monitoring.viewModels.EtherNetSignalViewModel
import dra.smartcontroller.view.status.monitoring.viewModels.EtherNetViewModel

import java.util.function.UnaryOperator

import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.TextField
import javafx.scene.control.TextFormatter
import javafx.util.StringConverter

import tornadofx.ListCellFragment
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.get
import tornadofx.onChange

/**
 * List cell for editing a single EtherNet monitoring signal.
 */
class SlaveMonitoringEtherNetSignalItemFragment : ListCellFragment<EtherNetSignal>() {
    override val root: Parent by fxml2("/fxml/status/fragment/StatusSlaveMonitoringEtherNetSignalItemFragment.fxml")

    private val fxBtnDelete: Button by fxid()
    private val fxCboGroup: ComboBox<EtherNetGroup> by fxid()
    private val fxCboInfo: ComboBox<String> by fxid()
    private val fxCboValueType: ComboBox<ValueType> by fxid()
    private val fxTxtValue: TextField by fxid()
    private val fxTxtDesc: TextField by fxid()

    /**
     * Shared list-level view model taken from the fragment's scope; every cell in the same scope
     * uses the same instance.
     */
    internal val viewModel by inject<EtherNetViewModel>(scope)
    /**
     * Wraps this cell's itemProperty, so the bound controls follow whichever signal the cell is
     * reused for.
     */
    internal val model = EtherNetSignalViewModel(itemProperty)

    init {
        // Puts the cell into edit mode as soon as it is built, so its controls act as the editor
        // without a separate edit gesture.
        startEdit()

        fxBtnDelete.touchArm()
        fxBtnDelete.actionFx {
            // Skipped for an empty cell; otherwise the current item is handed to the list view
            // model to remove.
            if (model.item != null) viewModel.deleteSignal(model.item as Signal)
        }

        fxCboGroup.applySidePopup(messages["W_TP_02250_01"])
        fxCboGroup.items = EtherNetGroup.values().toList().asObservable()
        fxCboGroup.converter = typeStringConverter()
        fxCboGroup.bind(model.group)

        fxCboInfo.applySidePopup(messages["W_TP_02688_01"])
        fxCboInfo.bind(model.information)

        fxCboValueType.applySidePopup(messages["W_TP_00180_01"])
        fxCboValueType.items = ValueType.values().toList().asObservable()
        fxCboValueType.converter = valueTypeStringConverter()
        fxCboValueType.bind(model.valueType)

        fxTxtValue.bind(model.value)
        // The formatter below rejects growth only while the field has focus, so deleting from text
        // already over 100 characters still works.
        fxTxtDesc.bind(model.description)
        // limit the description to 100 characters
        fxTxtDesc.textFormatter = TextFormatter<String>(UnaryOperator<TextFormatter.Change> { c ->
            if (fxTxtDesc.isFocused && c.controlNewText.length > 100 && c.controlNewText.length > c.controlText.length) null else c
        })

        // A null group falls back to Bit; the information choices are refreshed only when the
        // group changes.
        model.group.onChange { setInfoItems(it ?: EtherNetGroup.Bit) }
    }

    private fun setInfoItems(group: EtherNetGroup) {
        // Keeps the second part of each pair whose first part equals the group, e.g. group Bit
        // keeps only Bit entries.
        fxCboInfo.items = viewModel.signalInfos.filter { it.first == group }
                .map { it.second }
                .asObservable()
        // Defaults the choice to the first entry only while the cell is docked and nothing is
        // selected yet.
        if (isDocked) {
            if (fxCboInfo.selectionModel.selectedItem == null) {
                fxCboInfo.selectionModel.select(0)
            }
        }
    }

    /**
     * Display-only converter: fromString throws, so this combo must stay non-editable.
     */
    private fun valueTypeStringConverter() = object : StringConverter<ValueType>() {
        override fun toString(value: ValueType) = value.message
        override fun fromString(string: String?): ValueType {
            throw UnsupportedOperationException()
        }
    }

    private fun typeStringConverter() = object : StringConverter<EtherNetGroup>() {
        override fun toString(value: EtherNetGroup) = value.message
        override fun fromString(string: String?): EtherNetGroup {
            throw UnsupportedOperationException()
        }

    }

}
