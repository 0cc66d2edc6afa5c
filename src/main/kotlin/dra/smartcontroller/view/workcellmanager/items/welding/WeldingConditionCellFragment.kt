/*
 * Builds one editable row for a digital welding machine setting, shown either as an On/Off combo,
 * a numeric text field or a pane with no options. The row's text is held in itemValue, which the
 * combo and text field bind to, and a listener on it keeps canConfirm set whenever the text
 * differs from the initial values.value. The setting's min, max and digit come from the machine
 * parameter list picked by category and matched on displayName. They limit what the text field
 * accepts and are checked again by validate. Call unbind when the row is discarded so the listener
 * is removed.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.NotSupportedConverterException
import dra.common.combobox.applySidePopup
import dra.common.template
import dra.common.textfield.applyIntegerOnlyField
import dra.common.textfield.applyOneDecimalPlaceField
import dra.common.textfield.applyTwoDecimalPlaceField
import dra.common.view.PopupView
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.peripherals.welding.DecimalPlace
import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingMachine
import dra.dsl.workcell.static_.peripherals.welding.FunctionType
import dra.dsl.workcell.static_.peripherals.welding.SettingValues
import dra.dsl.workcell.static_.peripherals.welding.WeldingOptions
import dra.fx.toggleWhen
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.beans.value.ChangeListener
import javafx.scene.Parent
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.layout.GridPane
import javafx.util.StringConverter
import tornadofx.FX
import tornadofx.Fragment
import tornadofx.bind
import tornadofx.enableWhen
import tornadofx.find
import tornadofx.get
import tornadofx.observableListOf
import tornadofx.onChange
import tornadofx.selectedItem
import tornadofx.stringBinding
import tornadofx.toProperty

class WeldingConditionCellFragment : Fragment(){
    override val root : Parent by fxml("/fxml/popup/fragment/DigitalWeldingConditionListCellView.fxml")
    private val popupView: PopupView = find<PopupView>(FX.defaultScope)

    /**
     * May be null, in which case type becomes NONE, canConfirm never changes and getMachineValue
     * returns null.
     */
    val values : WeldingOptions? by param()
    val isNoOption : Boolean by param()
    val isEdit: SimpleBooleanProperty by param()
    val machineItem: WorkcellItem by param()
    val category: DigitalWeldingMachineInterfaceCategory by param()

    /**
     * Stays false until itemValue differs from values.value.
     */
    val canConfirm = SimpleBooleanProperty(false)

    private val lblDisplayName: Label by fxid()
    private val comboValue: ComboBox<String> by fxid()
    private val textValueForCombo: TextField by fxid()
    private val textValue: TextField by fxid()
    private val lblUnit : Label by fxid()
    private val paneNoOptions: GridPane by fxid()

    private val type : FunctionType = values?.type ?: FunctionType.NONE
    /**
     * Fixed at construction from type; only ONOFF rows use the combo and its read-only text
     * mirror.
     */
    private val showCombo = SimpleBooleanProperty(type == FunctionType.ONOFF)
    private val comboValueItems = observableListOf("0", "1")
    val itemValue : SimpleStringProperty

    /**
     * Kept in a field so unbind can remove the same instance later.
     */
    private val rowListener = ChangeListener<String> { _, _, _ ->
        checkDirty()
    }

    init {
        // An ONOFF row with no stored value starts at "0" (Off); every other type starts empty.
        val defaultValue = if (showCombo.value) "0" else ""
        itemValue = SimpleStringProperty(values?.value ?: defaultValue)
        itemValue.addListener(rowListener)
        // The style is also removed in the isEdit listener below, but only when isEdit turns true;
        // turning it false again does not restore the class.
        removeEnabledStyle(isEdit.value)

        // Looked up once here; the limits applied to textValue below do not follow later changes
        // to the machine.
        val machineSettingValue = getMachineValue(machineItem, category)

        isEdit.onChange {
            if (it)
                removeEnabledStyle(isEdit.value)
        }

        with(lblDisplayName) {
            toggleWhen(isNoOption.toProperty().not())
            text = values?.displayName ?: ""
        }

        with(comboValue) {
            // The combo shows only for ONOFF rows in edit mode, and textValueForCombo covers the
            // same rows outside edit mode.
            toggleWhen(isNoOption.toProperty().not().and(showCombo.and(isEdit)))
            enableWhen(isEdit)
            items = comboValueItems
            bind(itemValue)
            converter = OnOffConverter
            applySidePopup(messages["W_TP_00719_01"])
            // An empty selection falls back to "0", which writes back into itemValue through the
            // binding.
            if (selectedItem == "")
                selectionModel.select(comboValueItems.first())
        }

        // Matches OnOffConverter for "0" and "1", but any other value shows as empty text, where
        // the converter shows "Off".
        val itemValueForCombo1 = itemValue.stringBinding{
            when (itemValue.value){
                "0" -> "Off"
                "1" -> "On"
                else -> ""
            }
        }
        with(textValueForCombo) {
            toggleWhen(isNoOption.toProperty().not().and(showCombo.and(isEdit.not())))
            bind(itemValueForCombo1)
        }

        with(textValue) {
            toggleWhen(isNoOption.toProperty().not().and(showCombo.not()))
            enableWhen(isEdit)
            bind(itemValue)
            // No digit setting means no input filter; otherwise min and max are parsed to Double
            // and passed as the field's bounds.
            machineSettingValue?.digit?.let {
                when(it){
                    DecimalPlace.INTEGER -> {
                        applyIntegerOnlyField(SimpleObjectProperty(machineSettingValue?.min!!.toDouble()), SimpleObjectProperty(machineSettingValue.max!!.toDouble()))
                    }
                    DecimalPlace.ONEDECIMAL -> {
                        applyOneDecimalPlaceField(SimpleObjectProperty(machineSettingValue?.min!!.toDouble()), SimpleObjectProperty(machineSettingValue.max!!.toDouble()))
                    }
                    DecimalPlace.TWODECIMAL -> {
                        applyTwoDecimalPlaceField(SimpleObjectProperty(machineSettingValue?.min!!.toDouble()), SimpleObjectProperty(machineSettingValue.max!!.toDouble()))
                    }
                    else -> {
                    }
                }
            }
        }

        with(lblUnit) {
            toggleWhen(isNoOption.toProperty().not())
            text = values?.unit ?: ""
        }
        with(paneNoOptions) {
            toggleWhen(isNoOption.toProperty())
        }
    }

    /**
     * After this, edits no longer update canConfirm.
     */
    fun unbind() {
        itemValue.removeListener(rowListener)
    }

    /**
     * The comparison is exact on strings, so "1.0" against a stored "1" counts as a change.
     */
    private fun checkDirty() {
        if (values != null)
            canConfirm.value = values!!.value != this.itemValue.value
    }

    private fun removeEnabledStyle(remove: Boolean) {
        if (remove) {
            textValue.styleClass.remove("enabled")
        }
    }

    /**
     * Converts values for display only; fromString throws NotSupportedConverterException.
     */
    object OnOffConverter : StringConverter<String>() {
        override fun toString(value: String): String {
            return when (value) {
                "0" -> "Off"
                "1" -> "On"
                else -> "Off"
            }
        }

        override fun fromString(string: String?): String {
            throw NotSupportedConverterException
        }
    }

    /**
     * Picks the parameter list for the category and returns the first entry whose displayName
     * equals values.displayName. It returns null when values is null, the category has no branch,
     * or nothing matches.
     */
    private fun getMachineValue(machineItem: WorkcellItem, category: DigitalWeldingMachineInterfaceCategory): SettingValues? {
        if (values == null) return null
        return when (category) {
            // Each branch casts machineItem to DigitalWeldingMachine.
            DigitalWeldingMachineInterfaceCategory.WELDING_MODE -> {
                (machineItem as DigitalWeldingMachine).weldingModeR2M.parameters.firstOrNull { it.displayName == values!!.displayName }
            }
            DigitalWeldingMachineInterfaceCategory.TEST_SIGNAL -> {
                (machineItem as DigitalWeldingMachine).testSignalR2M.parameters.firstOrNull { it.displayName == values!!.displayName }
            }
            DigitalWeldingMachineInterfaceCategory.WELDING_CONDITION -> {
                (machineItem as DigitalWeldingMachine).weldingConditionR2M.parameters.firstOrNull { it.displayName == values!!.displayName }
            }
            DigitalWeldingMachineInterfaceCategory.WELDING_OPTIONS -> {
                (machineItem as DigitalWeldingMachine).weldingOptionsR2M.parameters.firstOrNull { it.displayName == values!!.displayName }
            }
            else -> {
                null
            }
        }
    }

    /**
     * The checks run in order: rows with no options pass, then the type-specific blank check, then
     * the range check against the machine parameter for the given machineItem and category.
     */
    suspend fun validate(machineItem: WorkcellItem, category: DigitalWeldingMachineInterfaceCategory): Boolean {
        if (isNoOption) return true
        when(type) {
            // Shows the literal text "FunctionType.NONE" rather than a template message.
            FunctionType.NONE -> { // error case
                popupView.warningMessage("FunctionType.NONE")
                return false
            }
            FunctionType.ONOFF -> {
                if (itemValue.value.isNullOrBlank()) {
                    popupView.warningMessage(template.get("MSG_COM_VAL_029"))
                    return false
                }
            }
            FunctionType.VALUE, FunctionType.SELECT -> {
                if (itemValue.value.isNullOrBlank()) {
                    popupView.warningMessage(template.get("MSG_WORKCELL_VAL_197"))
                    return false
                }
            }
        }

        // The range check runs only when a machine parameter is found with both min and max
        // non-blank; otherwise the value passes.
        if (values != null) {
            getMachineValue(machineItem, category)?.let {
                val min = it.min
                val max = it.max
                if (!min.isNullOrBlank() && !max.isNullOrBlank()) {
                    // Both bounds are inclusive, so with min "0" and max "10", "10" passes and
                    // "10.5" fails with MSG_WORKCELL_VAL_149 naming values.name.
                    return if (min.toDouble() <= itemValue.value.toDouble() && max.toDouble() >= itemValue.value.toDouble()) {
                        true
                    } else {
                        popupView.warningMessage(template.get("MSG_WORKCELL_VAL_149", values!!.name))
                        false
                    }
                }
            }
        }
        return true
    }
}
