/*
 * Builds the property editor for a SetFocasNode, where the user picks a workcell machine, FOCAS
 * address type, start address, data type and the value or variable to set. Each FXML control is
 * bound to a field of a SetFocasNodeViewModel created from the node. The init block first fills
 * defaults for unset node fields, then collects workcell ids from the node's available FOCAS
 * nodes, then wires items, converters, visibility bindings and listeners. The data source choice
 * and whether the data type is Bit decide which input controls are shown. Workcell updates refresh
 * the cached enabled-workcell list that the workcell combo's labels read.
 */
package dra.node.advanced

import dra.common.NotSupportedConverterException
import dra.common.combobox.applySidePopup
import dra.common.textfield.applyPositiveIntegerOnlyField
import dra.common.view.PopupView
import dra.dsl.workcell.WorkcellItem
import dra.engine.HelpRepository
import dra.engine.helpPopup
import dra.fx.actionFx
import dra.fx.setValue
import dra.fx.toggleWhen
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import dra.node.NodePropertyView
import dra.node.WorkcellUpdateListener
import java.util.UUID
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.ComboBox
import javafx.scene.control.RadioButton
import javafx.scene.control.TextField
import javafx.scene.control.ToggleButton
import javafx.scene.control.ToggleGroup
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.HBox
import javafx.util.StringConverter
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.onChange

class SetFocasNodeView(private val node: SetFocasNode, onConfirm: () -> Unit) : BaseFragment(),
    NodePropertyView,
    WorkcellUpdateListener {
    override val root: Parent by fxml("/fxml/common/task/TaskPropertySetFocasView.fxml")
    val fxRoot: AnchorPane by fxid()
    val fxWorkcellItemComboBox: ComboBox<UUID> by fxid()
    val fxAddressType: ComboBox<FocasAddressType> by fxid()
    val fxStartAddress: TextField by fxid()
    val fxDataType: ComboBox<FocasDataType> by fxid()
    private val fxTypeUser: RadioButton by fxid()
    private val fxInputHelp: Button by fxid()
    private val fxTypeVariable: RadioButton by fxid()
    private val fxOnOffContainer: HBox by fxid()
    private val fxBtnOn: ToggleButton by fxid()
    private val fxBtnOff: ToggleButton by fxid()
    private val fxData: TextField by fxid()
    private val fxSetVariableCombo: ComboBox<String> by fxid()
    private val fxBitOffset: TextField by fxid()
    private val fxBitOffSetContainer: HBox by fxid()
    private val fxWriteCount: TextField by fxid()
    private val fxWriteCountContainer: HBox by fxid()
    private val fxErrorHelp: Button by fxid()
    private val fxEnableErrorCode: CheckBox by fxid()
    private val fxErrorCodeVariable: TextField by fxid()
    private val fxConfirm: Button by fxid()
    val popupView: PopupView by inject()

    /**
     * Defaults in init are written to this model, not to the node, and only for node fields that
     * are still null.
     */
    val model = SetFocasNodeViewModel(node)
    private val typeGroup = ToggleGroup()
    private val bitOnOffGroup = ToggleGroup()

    override fun confirmButton(): Button = fxConfirm
    /**
     * Read by the workcell combo's converter; refreshed once in init and again on every
     * workcellUpdated call.
     */
    private var selectedEnableWorkcells: List<WorkcellItem> = emptyList()
    private fun refreshSelectedEnableWorkcells() {
        selectedEnableWorkcells = node.definition()?.instance?.selectedEnableWorkcells ?: emptyList()
    }

    override fun workcellUpdated() {
        refreshSelectedEnableWorkcells()
    }
    /**
     * Snapshot of node.availableFocasNodes taken once in init; later changes to the node's list
     * are not seen here.
     */
    private val availableFocasNodes = mutableListOf<FocasNode>()
    /**
     * Can hold the same id more than once when several FOCAS nodes share a workcell; distinct() is
     * applied when the combo items are set.
     */
    private val availableWorkcellIds = mutableListOf<UUID>()

    init {
        // set default value
        if (node.addressType == null) {
            // A new node therefore starts as address R, type Bit, source User, bit offset "0",
            // write count 1, data "0", start address "0", empty error variable and error code off.
            model.addressType.value = FocasAddressType.R
        }
        if (node.dataType == null) {
            model.dataType.value = FocasDataType.Bit
        }
        if (node.dataSourceType == null) {
            model.dataSourceType.value = DataSourceType.User
        }
        if (node.bitOffset == null) {
            model.bitOffset.value = "0"
        }
        if (node.writeCount == null) {
            model.writeCount.value = 1
        }
        if (node.promptData == null) {
            model.promptData.value = "0"
        }
        if (node.startAddress == null) {
            model.startAddress.value = "0"
        }
        if (node.errorCodeVariable == null) {
            model.errorCodeVariable.value = ""
        }
        if (node.enableErrorCode == null) {
            model.enableErrorCode.value = false
        }
        // Must run before the combo converter below first renders labels, or every entry would
        // show the not-found text.
        refreshSelectedEnableWorkcells()
        availableFocasNodes.clear()
        availableFocasNodes.addAll(node.availableFocasNodes)

        availableWorkcellIds.clear()
        availableFocasNodes.forEach { focasNode ->
            availableWorkcellIds.addAll(focasNode.focasMachineItems.mapNotNull {
                it.machineWorkcellId
            })
        }

        // Confirm stays disabled until some bound model field differs from the loaded node.
        fxConfirm.enableWhen(model.dirty)
        fxConfirm.touchArm()
        // A new SetFocasConfirmAction is built on each click and invoked with the click event.
        fxConfirm.actionFx { SetFocasConfirmAction(this@SetFocasNodeView, onConfirm)(it) }
        // Keeps model.machineHandle in step with the chosen workcell. The listener is attached
        // before the items and binding, so a value that reaches the combo through the binding
        // below also updates machineHandle.
        fxWorkcellItemComboBox.selectionModel.selectedItemProperty().onChange { targetWorkcellId: UUID? ->
            val machineWorkcellItems = mutableListOf<WorkcellItem>()
            availableFocasNodes.forEach { focasNode ->
                focasNode.focasMachineItems.forEach {
                    node.definition()?.instance?.selectedEnableWorkcells?.find { w -> w.id == it.machineWorkcellId }?.let { ww ->
                        machineWorkcellItems.add(ww)
                    }
                }
            }
            // Stays empty when nothing is selected or no machine item has the selected workcell
            // id.
            var handleName = ""
            // Scans every FOCAS node without stopping, so if two nodes map the same workcell, the
            // handle from the later node wins.
            availableFocasNodes.forEach {
                it.focasMachineItems.filter { ff -> targetWorkcellId == ff.machineWorkcellId }.firstOrNull()?.let { ww ->
                    handleName = ww.machineHandleVariableName!!
                }
            }
            model.machineHandle.value = handleName
        }

        fxWorkcellItemComboBox.items = availableWorkcellIds.distinct().asObservable()
        fxWorkcellItemComboBox.bind(model.machineWorkcellId)
        fxWorkcellItemComboBox.converter = object : StringConverter<UUID>() {
            // Labels an id as workcell name plus its machine handle, e.g. a workcell "Cell1" whose
            // first matching machine item has handle "h1" shows "Cell1(h1)". Ids missing from the
            // cached enabled list get the fixed not-found text.
            override fun toString(value: UUID?): String {
                val workcellItem = selectedEnableWorkcells.find { it.id == value }
                if (workcellItem != null) {
                    val machine = availableFocasNodes.flatMap {
                        it.focasMachineItems
                    }.firstOrNull {
                        it.machineWorkcellId == value
                    }
                    val handleName = machine?.machineHandleVariableName
                    return workcellItem.name + "(" + handleName + ")"
                }
                return "# Workcell is not found!!"
            }

            override fun fromString(string: String?): UUID? {
                // Only the display direction is supported; turning text back into an id throws.
                throw NotSupportedConverterException
            }
        }
        fxWorkcellItemComboBox.applySidePopup(messages["W_TP_00959_01"])

        // Offers every enum constant, in declaration order.
        fxAddressType.items = FocasAddressType.values().toList().asObservable()
        fxAddressType.bind(model.addressType)
        fxAddressType.converter = object : StringConverter<FocasAddressType>() {
            override fun toString(value: FocasAddressType?): String = value?.name ?: ""

            override fun fromString(string: String?): FocasAddressType? {
                throw NotSupportedConverterException
            }
        }
        fxAddressType.applySidePopup(messages["W_TP_02398_01"])

        fxStartAddress.bind(model.startAddress)
        // The start address is limited to whole numbers from 0 to 9999.
        fxStartAddress.applyPositiveIntegerOnlyField(min = SimpleObjectProperty(0.toDouble()),
            max = SimpleObjectProperty(9999.toDouble()))

        fxDataType.items = FocasDataType.values().toList().asObservable()
        fxDataType.bind(model.dataType)
        fxDataType.converter = object : StringConverter<FocasDataType>() {
            override fun toString(value: FocasDataType?): String = value?.name ?: ""

            override fun fromString(string: String?): FocasDataType? {
                throw NotSupportedConverterException
            }
        }
        fxDataType.applySidePopup(messages["W_TP_00180_01"])

        fxTypeUser.toggleGroup = typeGroup
        // Each radio carries its DataSourceType, so the group binding can map the selected radio
        // to model.dataSourceType and back.
        fxTypeUser.setValue(DataSourceType.User)

        fxTypeVariable.toggleGroup = typeGroup
        fxTypeVariable.setValue(DataSourceType.Variable)

        typeGroup.bind(model.dataSourceType)

        // Switching to Bit resets the data to "0" unless it is already "0" or "1". For example,
        // "250" becomes "0", so the On/Off toggles always have a matching button.
        fxDataType.selectionModel.selectedItemProperty().onChange {
            if (it == FocasDataType.Bit && !(model.promptData.value == "0" || model.promptData.value == "1")) {
                model.promptData.value = "0"
            }
        }
        val isEnterValueSelected = booleanBinding(model.dataSourceType) { value == DataSourceType.User }
        val isBitType = booleanBinding(model.dataType) { value == FocasDataType.Bit }

        // Visibility rules: User with a non-Bit type shows the text field and its help, User with
        // Bit shows On/Off, and Variable shows the variable combo. The bit offset appears only for
        // Bit, and the write count only for non-Bit.
        fxInputHelp.toggleWhen(isEnterValueSelected.and(isBitType.not()))
        fxInputHelp.helpPopup(fxRoot, messages["W_TP_00244_01"], HelpRepository.tb("SetFocasInput"))
        fxOnOffContainer.toggleWhen(isEnterValueSelected.and(isBitType))

        fxData.bind(model.promptData)
        fxData.toggleWhen(isEnterValueSelected.and(isBitType.not()))

        // When datatype changed, Variable list shuould be updated
        model.dataType.onChange {
            // A null type leaves the current list untouched. Bit offers availableVariables keys,
            // and every other type offers availableListVariables keys.
            if (it != null) {
                fxSetVariableCombo.items = if (it == FocasDataType.Bit) {
                    node.availableVariables().keys.toList().asObservable()
                } else {
                    node.availableListVariables().keys.toList().asObservable()
                }
            }
        }

        // This initial list follows the current data type. The dataType listener above replaces it
        // when the type changes.
        fxSetVariableCombo.items = if (model.dataType.value == null || model.dataType.value == FocasDataType.Bit) {
            // Unlike the listener, a null type falls back to the Bit list here.
            node.availableVariables().keys.toList().asObservable()
        } else {
            node.availableListVariables().keys.toList().asObservable()
        }
        fxSetVariableCombo.bind(model.selectedVariableName)
        fxSetVariableCombo.toggleWhen(isEnterValueSelected.not())
        fxSetVariableCombo.applySidePopup(messages["W_TP_00717_01"])

        fxBtnOn.toggleGroup = bitOnOffGroup
        // On carries "1" and Off carries "0". The group is bound to the same promptData as fxData,
        // so the toggles and the text field edit one value.
        fxBtnOn.setValue("1")
        fxBtnOff.toggleGroup = bitOnOffGroup
        fxBtnOff.setValue("0")
        bitOnOffGroup.bind(model.promptData)

        fxBitOffSetContainer.toggleWhen(isBitType)
        fxBitOffset.bind(model.bitOffset)
        // The bit offset is limited to whole numbers from 0 to 7.
        fxBitOffset.applyPositiveIntegerOnlyField(min = SimpleObjectProperty(0.toDouble()),
            max = SimpleObjectProperty(7.toDouble()))

        fxWriteCountContainer.toggleWhen(isBitType.not())
        fxWriteCount.bind(model.writeCount)
        // The write count is limited to whole numbers from 1 to 5.
        fxWriteCount.applyPositiveIntegerOnlyField(min = SimpleObjectProperty(1.toDouble()),
            max = SimpleObjectProperty(5.toDouble()))

        fxErrorHelp.helpPopup(fxRoot,
            messages["W_TP_02395_01"],
            HelpRepository.tb("FocasErrorVariable"))
        // The checkbox and the error variable name are bound independently; nothing here disables
        // the name field when the checkbox is off.
        fxEnableErrorCode.bind(model.enableErrorCode)
        fxErrorCodeVariable.bind(model.errorCodeVariable)
    }
}
