/*
 * Edits one setting row of a digital welding machine inside a TornadoFX fragment loaded from FXML.
 * Every control is bound to a property seeded from the SettingValues parameter. The function type,
 * decimal place and data type feed getMinMaxValue and getValidDataSizeMax, which recompute shared
 * limit properties that the numeric text fields use for input checks, and clear any value that
 * falls out of range. Dirty tracking is opt-in: addListener hooks one listener onto twelve
 * properties, each change recomputes canConfirm against the original parameters, and every flip of
 * canConfirm calls the caller's checkFragmentsDirty callback.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.NotSupportedConverterException
import dra.common.combobox.applySidePopup
import dra.common.textfield.applyPositiveIntegerOnlyField
import dra.common.textfield.applyTextFieldLimit
import dra.common.textfield.applyTextFieldLimitWithOutNumber
import dra.common.textfield.applyTypeChange
import dra.common.view.LoadingView
import dra.common.view.SideView
import dra.dsl.workcell.static_.peripherals.welding.DataType
import dra.dsl.workcell.static_.peripherals.welding.DecimalPlace
import dra.dsl.workcell.static_.peripherals.welding.FunctionType
import dra.dsl.workcell.static_.peripherals.welding.SettingValues
import dra.fx.actionFx
import dra.fx.toggleWhen

import java.util.UUID

import javafx.beans.property.Property
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.beans.value.ChangeListener
import javafx.collections.ObservableList
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.layout.HBox
import javafx.util.StringConverter

import kotlin.math.pow

import tornadofx.Fragment
import tornadofx.FX
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.disableWhen
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.observableListOf
import tornadofx.onChange

class DigitalWeldingMachineSettingFragment : Fragment() {

    override val root: Parent by fxml("/fxml/popup/fragment/WeldingIFSetupPopupListCellView.fxml")

    internal val loading: LoadingView by inject(scope)
    private val sideView = find<SideView>()

    /**
     * Created fresh for each fragment instance and handed to the delete callback, so the owner can
     * tell which row asked to be removed.
     */
    val rowId: UUID = UUID.randomUUID()
    val categoryName: String by param()
    val parameters: SettingValues by param()
    val isEdit: Boolean by param()
    val isR2M: Boolean by param()
    val delete: ((UUID) -> Unit) by param()
    val checkFragmentsDirty: (() -> Unit) by param()
    /**
     * Set only by checkDirty. It is true while any tracked property differs from its value in
     * parameters, and false again once all of them match.
     */
    val canConfirm = SimpleBooleanProperty(false)

    private val fxHBox: HBox by fxid()

    private val btnDelete: Button by fxid()

    private val lblName: Label by fxid()

    private val chkEnable: CheckBox by fxid()

    private val fxDisplayName: TextField by fxid()

    private val lblType: Label by fxid()

    private val comboType: ComboBox<FunctionType> by fxid()

    private val fxUnit: TextField by fxid()

    private val comboDigit: ComboBox<DecimalPlace> by fxid()

    private val fxMin: TextField by fxid()

    private val fxDef: TextField by fxid()

    private val fxMax: TextField by fxid()

    private val fxAddrByte: TextField by fxid()

    private val fxAddrBit: TextField by fxid()

    private val comboDataType: ComboBox<DataType> by fxid()

    private val fxValidDataSize: TextField by fxid()

    /**
     * Passed to toggleWhen for the delete button, so only rows flagged as added in parameters get
     * one.
     */
    private val showDeleteBtn = SimpleBooleanProperty(parameters.isAdded)

    private val showToggle = SimpleBooleanProperty(parameters.isMandatory.not())

    /**
     * Mirrors the enable check box and gates almost every editable control below. A null selected
     * value raises an error instead of being treated as false.
     */
    private val enableSetting = chkEnable.selectedProperty().booleanBinding {
        it ?: error("Selected property should be non null")
    }

    private val fixedType = SimpleBooleanProperty(parameters.isFixedType)

    private val fixedDigit = SimpleBooleanProperty(parameters.isFixedDigit)

    /**
     * Inverse of isEdit. Nothing in this class changes it after construction.
     */
    private val readOnly = SimpleBooleanProperty(!this.isEdit)

    private val typeItems: ObservableList<FunctionType> =
            observableListOf(FunctionType.ONOFF, FunctionType.SELECT, FunctionType.VALUE)

    private val digitItems: ObservableList<DecimalPlace> =
            observableListOf(DecimalPlace.INTEGER, DecimalPlace.ONEDECIMAL, DecimalPlace.TWODECIMAL)
    
    private val dataTypeItems: ObservableList<DataType> =
            observableListOf(DataType.ONEBITLOW, DataType.ONEBITHIGH, DataType.TWOBIT, DataType.FOURBIT,
                    DataType.EIGHTBIT, DataType.FIFTEENBIT, DataType.SIXTEENBIT, DataType.THIRTYTWOBIT)

    /**
     * isInteger, setDigit, minValue and maxValue are the same property objects handed to
     * applyTypeChange for the min, default and max fields. Recomputing them in getMinMaxValue
     * therefore changes what those fields accept.
     */
    private val isInteger = SimpleBooleanProperty(true)

    private val setDigit = SimpleIntegerProperty(0)

    private val minValue: SimpleObjectProperty<Double> = SimpleObjectProperty(0.0)

    private val maxValue: SimpleObjectProperty<Double> = SimpleObjectProperty(0.0)

    /**
     * The display name limit is 15 characters when the category name contains the localized
     * W_TP_02238_01 text, and 20 otherwise.
     */
    private val displayNameMaxLen = if (categoryName.contains(messages["W_TP_02238_01"])) 15 else 20

    /**
     * A single shared instance, so removeListener detaches exactly the listener that addListener
     * attached.
     */
    private val rowListener = ChangeListener<Any> { _, _, _ -> checkDirty() }

    /**
     * The public editable copies of each parameters value. checkDirty compares each one back
     * against parameters.
     */
    val name = SimpleStringProperty(parameters.name)

    val displayName = SimpleStringProperty(parameters.displayName)

    val enable = SimpleBooleanProperty(parameters.enable)

    val type = SimpleObjectProperty(parameters.type)

    val unit = SimpleStringProperty(parameters.unit)

    val digit = SimpleObjectProperty(parameters.digit)

    val min = SimpleStringProperty(parameters.min)

    val default = SimpleStringProperty(parameters.default)

    val max = SimpleStringProperty(parameters.max)

    val addrByte = SimpleStringProperty(parameters.addrByte)

    val addrBit = SimpleStringProperty(parameters.addrBit)
    
    val dataType = SimpleObjectProperty(parameters.dataType)

    val validDataSize = SimpleStringProperty(parameters.validDataSize)
    
    /**
     * The lower bound stays at 1. The upper bound is set from the data type width by
     * getValidDataSizeMax and passed by reference to the valid data size field.
     */
    private val validDataSizeMin = SimpleObjectProperty(1.0)
    
    private val validDataSizeMax = SimpleObjectProperty(1.0)


    init {
        // Runs before any control is bound and before addListener can be called, so the
        // adjustments these two make to min, max and validDataSize never reach rowListener.
        initValues()
        getValidDataSizeMax()

        canConfirm.onChange {
            checkFragmentsDirty()
        }

        // The whole row is disabled only in read-only mode with the row unchecked. In edit mode,
        // each control gates itself on enableSetting instead.
        fxHBox.disableWhen(readOnly.and(enableSetting.not()))
        
        if (isEdit) {
            removeEnabledStyle()
        }

        btnDelete.disableWhen(readOnly)
        btnDelete.toggleWhen(showDeleteBtn)
        // The row is removed first, then the owner's dirty check reruns, because a removal changes
        // the set of rows to confirm.
        btnDelete.actionFx {
            delete(rowId)
            checkFragmentsDirty()
        }


        lblName.text = if (parameters.name.contains("Option")) "Option" else parameters.name


        chkEnable.disableWhen(readOnly)

        chkEnable.toggleWhen(showToggle)

        chkEnable.bind(enable)

        fxDisplayName.enableWhen(enableSetting.and(readOnly.not()))
        fxDisplayName.bind(displayName)
        fxDisplayName.applyTextFieldLimit(displayNameMaxLen)

        lblType.toggleWhen(fixedType)
        lblType.text = TypeItemNameConverter.toString(type.value)
        // Selecting a value in comboDigit writes through the binding into digit and fires the
        // digit handler first. The final getMinMaxValue call then re-derives isInteger and
        // setDigit from digit. So for VALUE, the true/0 set here end up as false/1 from
        // ONEDECIMAL, while for ONOFF the null digit leaves isInteger true and setDigit at -1.
        type.onChange {
            it ?: return@onChange
            when (it) {
                FunctionType.ONOFF -> {
                    min.value = ""
                    max.value = ""
                    unit.value = ""
                    isInteger.value = true
                    setDigit.value = -1
                    comboDigit.selectionModel.select(null)
                    // For ONOFF and SELECT the valid size is forced to the full data type width,
                    // e.g. an EIGHTBIT row becomes "8". VALUE resets it to "1" and leaves it
                    // editable.
                    validDataSize.value = validDataSizeMax.value.toInt().toString()
                }
                FunctionType.SELECT -> {
                    unit.value = ""
                    comboDigit.selectionModel.select(DecimalPlace.INTEGER)
                    isInteger.value = true
                    setDigit.value = 0
                    validDataSize.value = validDataSizeMax.value.toInt().toString()
                }
                FunctionType.VALUE -> {
                    comboDigit.selectionModel.select(DecimalPlace.ONEDECIMAL)
                    isInteger.value = true
                    setDigit.value = 0
                    validDataSize.value = "1"
                }
                else -> {}
            }

            getMinMaxValue()
        }

        comboType.toggleWhen(fixedType.not())
        comboType.enableWhen(enableSetting.and(readOnly.not()))
        comboType.items = typeItems
        comboType.converter = TypeItemNameConverter
        comboType.applySidePopup(messages["W_TP_00911_01"])
        comboType.bind(type)

        // Unit can be edited only for VALUE rows. The other type branches above clear it.
        val enableUnit = enableSetting.booleanBinding(type, readOnly) {
            enableSetting.value && type.value == FunctionType.VALUE && !readOnly.value
        }

        fxUnit.enableWhen(enableUnit)
        fxUnit.bind(unit)
        fxUnit.applyTextFieldLimitWithOutNumber(6)

        // The decimal place can be chosen only for VALUE rows whose digit is not marked fixed in
        // parameters.
        val enableDigit = enableSetting.booleanBinding(type, fixedDigit, readOnly) {
            enableSetting.value && type.value == FunctionType.VALUE && !fixedDigit.value && !readOnly.value
        }
        comboDigit.enableWhen(enableDigit)
        comboDigit.items = digitItems
        comboDigit.converter = DigitItemNameConverter
        comboDigit.applySidePopup(messages["W_TP_00911_01"])
        comboDigit.bind(digit)

        // Ignored while the type is ONOFF, so the null selection made by the type handler has no
        // effect. For other types, the limits are recomputed and all three numeric fields are
        // cleared. Those fields are bound to min, default and max, so the properties clear as
        // well.
        digit.onChange {
            if (type.value != FunctionType.ONOFF) {
                if (it != null) {
                    when (it) {
                        DecimalPlace.INTEGER -> {
                            isInteger.value = true
                            setDigit.value = 0
                        }
                        DecimalPlace.ONEDECIMAL -> {
                            isInteger.value = false
                            setDigit.value = 1
                        }
                        DecimalPlace.TWODECIMAL -> {
                            isInteger.value = false
                            setDigit.value = 2
                        }
                        else -> {}
                    }
                }
                getMinMaxValue()
                fxMin.text = ""
                fxDef.text = ""
                fxMax.text = ""
            }
        }

        // Min and max are editable for SELECT and VALUE, never for ONOFF, whose range is fixed at
        // 0 to 1.
        val enableMinMax = enableSetting.booleanBinding(type, readOnly) {
            enableSetting.value && type.value != FunctionType.ONOFF && !readOnly.value
        }

        // setting min textfield
        fxMin.enableWhen(enableMinMax)
        fxMin.bind(min)
        // Receives the shared limit and digit properties, so later recomputation reaches this
        // field through those same objects.
        fxMin.applyTypeChange(minValue, maxValue, isInteger, setDigit)

        // setting default textfield
        val enableDef = enableSetting.booleanBinding {
            // Only enableSetting is observed. isR2M, readOnly and the two localized category
            // checks do not change after construction, so only toggling the check box re-evaluates
            // this.
            enableSetting.value && isR2M && !readOnly.value &&
                    !categoryName.contains(FX.messages["W_TP_02202_01"]) &&
                    !categoryName.contains(FX.messages["W_TP_02235_01"])
        }
        fxDef.enableWhen(enableDef)
        fxDef.bind(default)
        fxDef.applyTypeChange(minValue, maxValue, isInteger, setDigit)


        // setting max textfield
        fxMax.enableWhen(enableMinMax)
        fxMax.bind(max)
        fxMax.applyTypeChange(minValue, maxValue, isInteger, setDigit)

        // setting address byte textfield
        fxAddrByte.enableWhen(enableSetting.and(readOnly.not()))
        fxAddrByte.bind(addrByte)
        // The byte address is limited to 0 through 80 and the bit address to 0 through 7, each
        // with freshly created fixed bounds.
        fxAddrByte.applyPositiveIntegerOnlyField(min = SimpleObjectProperty(0.0), max = SimpleObjectProperty(80.0))

        // setting address bit textfield
        fxAddrBit.enableWhen(enableSetting.and(readOnly.not()))
        fxAddrBit.bind(addrBit)
        fxAddrBit.applyPositiveIntegerOnlyField(min = SimpleObjectProperty(0.0), max = SimpleObjectProperty(7.0))

        // setting data type combo box
        comboDataType.enableWhen(enableSetting.and(readOnly.not()))
        comboDataType.items = dataTypeItems
        comboDataType.converter = DataTypeItemNameConverter
        comboDataType.applySidePopup(messages["W_TP_00911_01"])
        comboDataType.bind(dataType)

        // Changing the data type alters the bit width, so both the value range and the valid size
        // maximum are recomputed, in that order.
        dataType.onChange {
            getMinMaxValue()
            getValidDataSizeMax()
        }

        // setting valid data size textfield
        val enableValidateSize = enableSetting.booleanBinding(readOnly, type) {
            enableSetting.value && !readOnly.value && type.value == FunctionType.VALUE
        }
        fxValidDataSize.enableWhen(enableValidateSize)
        fxValidDataSize.bind(validDataSize)
        // The maximum here is validDataSizeMax itself, so the bound follows later data type
        // changes.
        fxValidDataSize.applyPositiveIntegerOnlyField(min = validDataSizeMin, max = validDataSizeMax)
    }

    /**
     * The owner must call this for canConfirm to track edits. It pairs with removeListener.
     * Calling it twice registers rowListener twice in JavaFX, and one removeListener call then
     * removes only one of the two.
     */
    fun addListener() {
        listOf<Property<out Any>>(displayName, enable, type, unit, digit, min, default,
                max, addrByte, addrBit, dataType, validDataSize).forEach {
            it.addListener(rowListener)
        }
    }

    fun removeListener() {
        listOf<Property<out Any>>(displayName, enable, type, unit, digit, min, default,
                max, addrByte, addrBit, dataType, validDataSize).forEach {
            it.removeListener(rowListener)
        }
    }

    /**
     * This is a full comparison, not a one-way flag, so reverting every field to its original
     * value sets canConfirm back to false. That change fires checkFragmentsDirty as well.
     */
    private fun checkDirty() {
        canConfirm.value = (displayName.value != parameters.displayName ||
                enable.value != parameters.enable ||
                type.value != parameters.type ||
                unit.value != parameters.unit ||
                digit.value != parameters.digit ||
                min.value != parameters.min ||
                default.value != parameters.default ||
                max.value != parameters.max ||
                addrByte.value != parameters.addrByte ||
                addrBit.value != parameters.addrBit ||
                dataType.value != parameters.dataType ||
                validDataSize.value != parameters.validDataSize)
    }

    /**
     * ONOFF rows carry no range, so stored min and max are blanked after the limits are computed.
     */
    private fun initValues() {
        getMinMaxValue()
        if (type.value == FunctionType.ONOFF) {
            min.value = ""
            max.value = ""
        }
    }

    /**
     * Maps the data type to its bit count, with NONE or null treated as 1. ONOFF and SELECT always
     * take the full width. Otherwise a larger entered size is clamped down, e.g. "16" becomes "8"
     * after switching to EIGHTBIT. An empty value is left alone.
     */
    private fun getValidDataSizeMax() {
        validDataSizeMax.value = when(dataType.value) {
            DataType.ONEBITLOW, DataType.ONEBITHIGH -> 1.0
            DataType.TWOBIT -> 2.0
            DataType.FOURBIT -> 4.0
            DataType.EIGHTBIT -> 8.0
            DataType.FIFTEENBIT -> 15.0
            DataType.SIXTEENBIT -> 16.0
            DataType.THIRTYTWOBIT -> 32.0
            else -> 1.0
        }

        when (type.value) {
            FunctionType.ONOFF -> validDataSize.value = validDataSizeMax.value.toInt().toString()
            FunctionType.SELECT -> validDataSize.value = validDataSizeMax.value.toInt().toString()
            else -> {}
        }

        if (validDataSize.value.isNotEmpty()) {
            if (validDataSize.value.toDouble() > validDataSizeMax.value) {
                validDataSize.value = validDataSizeMax.value.toInt().toString()
            }
        }
    }

    /**
     * Derives the accepted range from bit width, decimal step and type. SELECT is unsigned: 0 to
     * 2^bit-1, so FOURBIT gives 0 to 15. VALUE is signed two's complement scaled by the step:
     * EIGHTBIT with ONEDECIMAL gives -12.8 to 12.7. An unknown type leaves the previous limits in
     * place.
     */
    private fun getMinMaxValue() {
        val bit = when(dataType.value) {
            DataType.ONEBITLOW, DataType.ONEBITHIGH -> 1
            DataType.TWOBIT -> 2
            DataType.FOURBIT -> 4
            DataType.EIGHTBIT -> 8
            DataType.FIFTEENBIT -> 15
            DataType.SIXTEENBIT -> 16
            DataType.THIRTYTWOBIT -> 32
            else -> 1
        }

        val decimal = when (digit.value) {
            DecimalPlace.INTEGER -> 1.0
            DecimalPlace.ONEDECIMAL -> 0.1
            DecimalPlace.TWODECIMAL -> 0.01
            else -> 1.0
        }

        when (type.value) {
            FunctionType.ONOFF -> {
                minValue.value = 0.0
                maxValue.value = 1.0
            }
            FunctionType.SELECT -> {
                minValue.value = 0.0
                maxValue.value = 2.0.pow(bit) - 1
            }
            FunctionType.VALUE -> {
                minValue.value = -(2.0.pow(bit - 1) * decimal)
                maxValue.value = (2.0.pow(bit - 1) - 1) * decimal
            }
            else -> {}
        }

        // This is the same mapping as the digit handler. A null or NONE digit leaves isInteger and
        // setDigit unchanged.
        when (digit.value) {
            DecimalPlace.INTEGER -> {
                isInteger.value = true
                setDigit.value = 0
            }
            DecimalPlace.ONEDECIMAL -> {
                isInteger.value = false
                setDigit.value = 1
            }
            DecimalPlace.TWODECIMAL -> {
                isInteger.value = false
                setDigit.value = 2
            }
            else -> {}
        }

        // Min is checked only against the lower limit and max only against the upper limit, while
        // default is checked against both. An out-of-range value is cleared through its text field
        // rather than clamped.
        min.value?.let {
            if (it.isNotBlank() && it.toDouble() < minValue.value) {
                fxMin.text = ""
            }
        }

        default.value?.let {
            if (it.isNotBlank()) {
                if (it.toDouble() < minValue.value) {
                    fxDef.text = ""
                } else if (it.toDouble() > maxValue.value) {
                    fxDef.text = ""
                }
            }
        }

        max.value?.let {
            if (it.isNotBlank() && it.toDouble() > maxValue.value) {
                fxMax.text = ""
            }
        }
    }

    /**
     * Used in edit mode to strip the "enabled" style class from the text fields. The combo boxes
     * and check box are not touched.
     */
    private fun removeEnabledStyle() {
        fxDisplayName.styleClass.remove("enabled")
        fxUnit.styleClass.remove("enabled")
        fxMin.styleClass.remove("enabled")
        fxDef.styleClass.remove("enabled")
        fxMax.styleClass.remove("enabled")
        fxAddrByte.styleClass.remove("enabled")
        fxAddrBit.styleClass.remove("enabled")
    }

    /**
     * Display-only converter. fromString always throws, so the combo box relies on item selection
     * and never parses typed text.
     */
    object TypeItemNameConverter : StringConverter<FunctionType>() {
        override fun toString(value: FunctionType): String = when (value) {
            FunctionType.NONE -> "none"
            FunctionType.ONOFF -> "on/off"
            FunctionType.SELECT -> "select"
            FunctionType.VALUE -> "value"
        }
        
        override fun fromString(string: String?): FunctionType = throw NotSupportedConverterException
    }

    object DigitItemNameConverter : StringConverter<DecimalPlace>() {
        override fun toString(value: DecimalPlace?): String = when (value) {
            // No digit (null once ONOFF clears the combo, NONE as stored) shows as empty.
            null, DecimalPlace.NONE -> ""
            DecimalPlace.INTEGER -> "1"
            DecimalPlace.ONEDECIMAL -> "0.1"
            DecimalPlace.TWODECIMAL -> "0.01"
        }

        override fun fromString(string: String?): DecimalPlace  = throw NotSupportedConverterException
    }
    
    /**
     * Label text for each data type. NONE is shown, although it is not among the selectable items.
     */
    object DataTypeItemNameConverter : StringConverter<DataType>() {
        override fun toString(value: DataType): String = when(value) {
            DataType.NONE -> "none"
            DataType.ONEBITLOW -> "1-bit (disable LOW)"
            DataType.ONEBITHIGH -> "1-bit (disable HIGH)"
            DataType.TWOBIT -> "2-bit"
            DataType.FOURBIT -> "4-bit"
            DataType.EIGHTBIT -> "8-bit (byte)"
            DataType.FIFTEENBIT -> "15-bit"
            DataType.SIXTEENBIT -> "16-bit (short)"
            DataType.THIRTYTWOBIT -> "32-bit (int)"
        }

        override fun fromString(string: String?): DataType  = throw NotSupportedConverterException
    }
}
