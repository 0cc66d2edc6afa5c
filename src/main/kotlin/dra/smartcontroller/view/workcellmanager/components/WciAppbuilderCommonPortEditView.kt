/*
 * Provides one editable row of a work-cell I/O port list: it shows and edits a port's name, signal
 * type, address, initial value and byte data. It turns the edits into either an error message or
 * an updated PortMetaInfo copy, and it sends Modbus or EtherNet/IP reads and writes through the
 * engine client. The init block wires the controls from the Param. onDock then fills the
 * signal-type choices, applies input limits, binds newItem and attaches live-input listeners for
 * read-only ports. onUndock unbinds newItem, detaches those listeners and takes the row out of the
 * shared modbusReadPortEditFragment collection, which the delete button also edits.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.common.combobox.applySidePopup
import dra.common.template
import dra.common.textfield.applyHexCode
import dra.common.textfield.applyPositiveIntegerOnlyField
import dra.common.textfield.applyTaskNameLimitField
import dra.common.textfield.applyTypeChange
import dra.common.view.PopupView
import dra.common.view.SideView
import dra.common.view.fxml2
import dra.drcf.client.packet.DeviceExtend.DeviceExtendInfo
import dra.drcf.client.packet.FlangeSerialResponse
import dra.dsl.workcell.EthernetIpSignalType
import dra.dsl.workcell.FocasAddressType
import dra.dsl.workcell.GeneralSignalType
import dra.dsl.workcell.ModbusSignalType
import dra.dsl.workcell.PortMetaInfo
import dra.dsl.workcell.PortSignalType
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.fx.actionFx
import dra.fx.view.BaseFragment
import dra.logger.Tag
import dra.smartcontroller.view.workcellmanager.WorkCellManagerCategoryView

import javafx.beans.property.ObjectProperty
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.beans.property.StringProperty
import javafx.beans.value.ChangeListener
import javafx.collections.FXCollections
import javafx.collections.ObservableList
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.shape.Circle

import org.funktionale.either.Disjunction
import org.funktionale.either.Either

import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.disableWhen
import tornadofx.enableWhen
import tornadofx.find
import tornadofx.get
import tornadofx.onChange
import tornadofx.toProperty
import tornadofx.visibleWhen
import tornadofx.removeFromParent
import tornadofx.nonNullObjectBinding

/**
 * Each instance edits a single PortMetaInfo taken from its Param; the public properties below are
 * the controls' own text and value properties, so reading or writing them reads or changes what is
 * on screen.
 */
class WciAppbuilderCommonPortEditView : BaseFragment() {

    /**
     * item is the port being edited and index is handed back to remove when the row is deleted.
     * isConnect together with item.isEnrolled decides whether a Modbus row counts as connected.
     * isModbus and isFlangeSerial are observable, so bindings react to them, while isDimmed is a
     * plain value read once per evaluation.
     */
    data class Param(
        val item: PortMetaInfo,
        val index: Int,
        val isConnect: Boolean,
        val isModbus: SimpleBooleanProperty,
        val remove: (Int) -> Unit,
        val transData: suspend (String) -> Boolean,
        val isFlangeSerial: SimpleBooleanProperty = SimpleBooleanProperty(false),
        val isDimmed: Boolean)

    override val root: Parent by fxml2("/fxml/common/skillComponent/comp_edit_comm_all_inOutput.fxml")

    val parameter: Param by param()
    private val fxWriteBtn: Button by fxid()
    private val fxInputSignal: Circle by fxid()
    private val fxInputText: Label by fxid()
    internal val fxByteData: TextField by fxid()
    private val fxSignalType: ComboBox<PortSignalType> by fxid()
    private val fxSignalName: TextField by fxid()
    internal val fxSignalAddr: TextField by fxid()
    internal val fxSignalInitVal: TextField by fxid()
    private val fxDeletePort: Button by fxid()

    /**
     * Starts from the item's write flag; it controls whether the initial-value field is visible
     * and is one input to byte-data enablement.
     */
    internal val isWrite: SimpleBooleanProperty = SimpleBooleanProperty(parameter.item.isWriteAble)
    /**
     * Backs the type combo box's items; sortPortList fills it only while it is empty, so the
     * choices and its change listeners are set up once per fragment.
     */
    private val signalTypes: ObservableList<PortSignalType> = FXCollections.observableArrayList<PortSignalType>()
    /**
     * Bound to the combo box in init, so this and signalTypeProperty follow the same selection;
     * sortPortList writes the stored type here to preselect it.
     */
    internal val signalType: SimpleObjectProperty<PortSignalType> = SimpleObjectProperty<PortSignalType>()

    val portNameProperty: StringProperty = fxSignalName.textProperty()
    val signalAddrIndexProperty: StringProperty = fxSignalAddr.textProperty()
    val signalInitValueProperty: StringProperty = fxSignalInitVal.textProperty()
    val signalTypeProperty: ObjectProperty<PortSignalType> = fxSignalType.valueProperty()
    val byteData: StringProperty = fxByteData.textProperty()
    /**
     * Source of the byte-data field's text through the bind in init; onDock seeds it with the
     * item's stored byteData.
     */
    val writeDataBuf: SimpleStringProperty = SimpleStringProperty()

    val connectionState: SimpleBooleanProperty = SimpleBooleanProperty(false)
    val isAddSignal: SimpleBooleanProperty = SimpleBooleanProperty(false)
    /**
     * Enrolled state of the port; it gates the name, type, address and delete controls, and
     * newItem copies it into a Modbus item's isEnrolled.
     */
    val result: SimpleBooleanProperty = SimpleBooleanProperty(false)
    /**
     * Fixed at construction from the item's subtype; it picks the input filters in onDock and
     * skips the live-input setup for read-only rows.
     */
    internal val ethernetIpType: SimpleBooleanProperty = SimpleBooleanProperty(parameter.item is PortMetaInfo.EthernetIpPortMetaData)
    val modbusSignalAddFail: SimpleBooleanProperty = SimpleBooleanProperty(false)
    private val modbusCondition: SimpleBooleanProperty = SimpleBooleanProperty(false)
    /**
     * Bounds for the initial-value field, shared with the input filters set in onDock. They
     * default to 0–65535, become 0–1 for WRITE_COIL and 0–99999.999 for SET_OUTPUT_FLOAT_GPR.
     */
    private val minimumValue: SimpleObjectProperty<Double> = SimpleObjectProperty(0.0)
    private val maximumValue: SimpleObjectProperty<Double> = SimpleObjectProperty(65535.0)
    /**
     * Passed to applyTypeChange for EtherNet/IP rows; it is set to false only while the float GPR
     * type is selected.
     */
    private val removeZeroDot: SimpleBooleanProperty = SimpleBooleanProperty(true)
    /**
     * Because matches must cover the whole input, only strings made of digits and commas pass, for
     * example "1,0,1"; "1;0" or "1 0" fail.
     */
    private val regex = "^[0-9,]*".toRegex()
    /**
     * Expected number of comma-separated values for an enrolled multi-write Modbus port; 0 means
     * no count check is made in newItem.
     */
    private val multiModbusDataSize: SimpleIntegerProperty = SimpleIntegerProperty(0)
    val popupView: PopupView by inject()
    private val io: IoController by inject()
    /**
     * Starts as a no-op so the field always holds a listener; init replaces it before it is added
     * to the byte-data focus property.
     */
    internal var hexCodeChanageListener: ChangeListener<Boolean> = ChangeListener { _, _, _ -> }

    private val robotInfo = find(RobotInfoController::class, scope)
    /**
     * Listeners are kept in fields so removeListener can detach the same instances that were
     * added.
     */
    private val signalInputListener = ChangeListener<List<DeviceExtendInfo>> { _, _, newValue ->
        toggleSignal(newValue, portNameProperty.value)
    }
    /**
     * Shows each new flange serial response as text, or clears the field when the response is
     * null.
     */
    private val flangeInputListener = ChangeListener<FlangeSerialResponse> { _, _, newValue ->
        fxByteData.text = newValue?.toString() ?: ""
    }
    /**
     * A null or empty value resets the indicator to the plain status class; any other value adds
     * the "g" class.
     */
    private val generalInputListener = ChangeListener<String?> { _, _, newValue ->
        fxByteData.text = newValue

        if (newValue == null || newValue.isEmpty()) fxInputSignal.styleClass.setAll("status-circle")
        else fxInputSignal.styleClass.setAll("status-circle", "g")
    }

    /**
     * Does nothing when no type is selected, and it assumes the selected type is an
     * EthernetIpSignalType because of the cast below.
     */
    suspend fun eipDataTransmit() {
        signalType.value ?: return

        val dataType = signalType.value as EthernetIpSignalType
        // The three SET_OUTPUT types write the initial-value text to the target. Every other type
        // reads the target instead and puts the returned data in the byte-data field.
        if (signalType.value == EthernetIpSignalType.SET_OUTPUT_BIT_GPR
                || signalType.value == EthernetIpSignalType.SET_OUTPUT_INT_GPR
                || signalType.value == EthernetIpSignalType.SET_OUTPUT_FLOAT_GPR) {
            // classId comes from the second element of the type's info pair. targetId is the
            // address text, which must parse as a Short; onDock limits EtherNet/IP addresses to
            // 0–255.
            io.engine.client.sendEthernetIpSet(
                    classId = dataType.info.second.toShort(),
                    targetId = fxSignalAddr.textProperty().value.toShort(),
                    value = fxSignalInitVal.textProperty().value)
        } else {
            // The read also passes the first element of info as the attribute; a Left result is
            // only logged and leaves the field unchanged.
            when (val result = io.engine.client.sendEthernetIpGet(
                    classId = dataType.info.second.toShort(),
                    targetId = fxSignalAddr.textProperty().value.toShort(),
                    targetAttr = dataType.info.first.toShort())) {
                is Either.Right -> fxByteData.textProperty().set(result.r.data)
                is Either.Left -> logger.error(Tag.PACKET.Status, "Error")
            }
        }
    }

    /**
     * Multi-write types send a parsed list built from the byte-data field. Every other type sends
     * the initial value as a single Int, so that field must then hold an integer.
     */
    suspend fun modbusAction() {
        if (signalTypeProperty.value == ModbusSignalType.WRITE_MULTIPLE_COILS
                || signalTypeProperty.value == ModbusSignalType.WRITE_MULTIPLE_REGISTERS) {
            val value = byteData.value
            // An empty string would pass the regex, so it is rejected separately before any
            // parsing.
            if (!regex.matches(value) || value.isEmpty()) {
                popupView.errorMessage(template.get("MSG_COM_VAL_004"))
                return
            }

            // Empty pieces from doubled or trailing commas are dropped, so "1,,0," sends [1, 0].
            val byteData: List<Int> = value
                    .split(",")
                    .filter { it.isNotEmpty() }
                    .map {
                        // map is inline, so the return in the catch leaves modbusAction itself and
                        // nothing is sent. A piece too large for an Int, such as "99999999999",
                        // ends up here.
                        try {
                            Integer.parseInt(it)
                        } catch (e: Exception) {
                            popupView.errorMessage(template.get("MSG_COM_VAL_004"))
                            return
                        }
                    }

            io.engine.client.sendSetMultipleModbusIoOutput(portNameProperty.value, byteData)
        } else {
            val write_value: Int = signalInitValueProperty.value.toInt()
            val signal = portNameProperty.value
            io.engine.client.sendSetModbusIoOutput(
                    signal,
                    write_value
            )
        }
    }

    /**
     * Builds the type choices from the item's subtype and write flag, preselects the stored type,
     * and sets value ranges plus change listeners. onDock calls it after docking; later calls
     * return at once because the list is already filled.
     */
    fun sortPortList() {
        if (signalTypes.isNotEmpty()) return
        when (val item = parameter.item) {
            is PortMetaInfo.ModbusPortMetaData -> {
                if (parameter.item.isWriteAble) {
                    // Writable Modbus ports get the first four ModbusSignalType constants in
                    // declaration order; read-only ports get the constants at positions 4 and 5.
                    signalTypes.addAll(ModbusSignalType.values().toList().subList(0, 4))

                    // A writable port with no stored initial value starts at "0".
                    if (parameter.item.signalInitValue.isEmpty()) {
                        fxSignalInitVal.text = "0"
                    }
                } else {
                    signalTypes.addAll(ModbusSignalType.values().toList().subList(4, 6))
                }

                find<SideView>().bindComboBox(messages["W_TP_00716_01"], fxSignalType)

                // A DEFAULT stored type leaves the combo box with no selection, so newItem reports
                // an error until the user picks a type.
                if (item.signalType == ModbusSignalType.DEFAULT) fxSignalType.selectionModel.clearSelection()
                else signalType.value = item.signalType
                result.set(item.isEnrolled)
                // The expected value count is recorded only for enrolled multi-write ports on a
                // connected row. For example, a stored "1,0,1" gives 3, and newItem then rejects
                // edits with a different count.
                if (parameter.isConnect && item.isEnrolled) {
                    if (item.signalType == ModbusSignalType.WRITE_MULTIPLE_COILS
                            || item.signalType == ModbusSignalType.WRITE_MULTIPLE_REGISTERS)
                        multiModbusDataSize.value = item.byteData.split(",").filter { it.isNotEmpty() }.size
                    modbusCondition.set(true)
                } else {
                    modbusCondition.set(false)
                }

                // Applies the coil range at once for a preselected WRITE_COIL, because the
                // listener below reacts only to later changes.
                if (signalType.value == ModbusSignalType.WRITE_COIL) {
                    minimumValue.set(0.0)
                    maximumValue.set(1.0)
                }

                // On any type change the initial value resets to "0", then the read types blank
                // it. Multi-write types get the list prompt; other types except the read types
                // clear the prompt.
                signalType.onChange {signalType: PortSignalType? ->
                    fxSignalInitVal.text ="0"
                    if (signalType == ModbusSignalType.WRITE_MULTIPLE_COILS) {
                        fxByteData.promptText = messages["W_TP_02194_01"]
                    } else if (signalType == ModbusSignalType.WRITE_MULTIPLE_REGISTERS){
                        fxByteData.promptText = messages["W_TP_02194_01"]
                    } else if (signalType == ModbusSignalType.READ_COIL) {
                        fxSignalInitVal.text =""
                    } else if (signalType == ModbusSignalType.READ_REGISTER) {
                        fxSignalInitVal.text =""
                    }else {
                        fxByteData.promptText = ""
                    }

                    // Selecting WRITE_COIL narrows the initial value to 0–1; any other type
                    // restores 0–65535.
                    if (signalType == ModbusSignalType.WRITE_COIL) {
                        minimumValue.set(0.0)
                        maximumValue.set(1.0)
                    } else {
                        minimumValue.set(0.0)
                        maximumValue.set(65535.0)
                    }
                }
            }
            is PortMetaInfo.GeneralPortMetaData -> {
                if (parameter.item.isWriteAble) {
                    signalTypes.addAll(GeneralSignalType.values().toList().subList(0, 1))
                } else {
                    signalTypes.addAll(GeneralSignalType.values().toList().subList(1, 2))
                }

                find<SideView>().bindComboBox(messages["W_TP_00716_01"], fxSignalType)

                if (item.signalType == GeneralSignalType.DEFAULT) fxSignalType.selectionModel.clearSelection()
                else signalType.value = item.signalType
            }

            is PortMetaInfo.EthernetIpPortMetaData -> {
                if (parameter.item.isWriteAble) {
                    // Writable EtherNet/IP ports get the first six EthernetIpSignalType constants;
                    // read-only ports get those at positions 6 to 8.
                    signalTypes.addAll(EthernetIpSignalType.values().toList().subList(0, 6))
                } else {
                    signalTypes.addAll(EthernetIpSignalType.values().toList().subList(6, 9))
                }

                find<SideView>().bindComboBox(messages["W_TP_00716_01"], fxSignalType)

                if (item.signalType == EthernetIpSignalType.DEFAULT) fxSignalType.selectionModel.clearSelection()
                else signalType.value = item.signalType

                // A preselected float GPR type gets its three-decimal range and keeps trailing
                // zeros before any change event occurs.
                if (signalType.value == EthernetIpSignalType.SET_OUTPUT_FLOAT_GPR) {
                    minimumValue.set(0.0)
                    maximumValue.set(99999.999)
                    removeZeroDot.set(false)
                }

                // The float GPR type resets the value to "0.000" with a 0–99999.999 range. Any
                // other type resets it to "0" with 0–65535.
                signalTypeProperty.onChange { signalType: PortSignalType? ->
                    if (signalType == EthernetIpSignalType.SET_OUTPUT_FLOAT_GPR) {
                        removeZeroDot.set(false)
                        minimumValue.set(0.0)
                        maximumValue.set(99999.999)
                        fxSignalInitVal.text = "0.000"
                    } else {
                        removeZeroDot.set(true)
                        minimumValue.set(0.0)
                        maximumValue.set(65535.0)
                        fxSignalInitVal.text = "0"
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Holds a Left message until onDock binds it, then carries either a validation message or the
     * edited item.
     */
    val newItem: SimpleObjectProperty<Disjunction<String, PortMetaInfo>> =
            SimpleObjectProperty(Disjunction.left(messages["Not Initialize"]))

    init {
        // The apply block installs the non-flange rule at once. The listener reinstalls a rule
        // whenever isFlangeSerial changes, and each disableWhen replaces the previous binding.
        parameter.isFlangeSerial.onChange {
            if (it) {
                // In these bindings value is the first dependency. So flange rows disable delete
                // when not enrolled or dimmed, and the other rule also disables it for a locked
                // item.
                fxDeletePort.disableWhen(booleanBinding(result, parameter.isDimmed.toProperty()) { !value || parameter.isDimmed })
            } else {
                fxDeletePort.disableWhen(booleanBinding(parameter.item.isLocked.toProperty(), result, parameter.isDimmed.toProperty())
                { value || !result.value || parameter.isDimmed })
            }
        }.apply {
            fxDeletePort.disableWhen(booleanBinding(parameter.item.isLocked.toProperty(), result, parameter.isDimmed.toProperty()) { value || !result.value || parameter.isDimmed })
        }

        fxDeletePort.actionFx {
            // A locked item ignores the click even if the button is enabled.
            if (!parameter.item.isLocked) {
                parameter.remove(parameter.index)

                // Listeners are detached right after the remove callback, so a deleted row stops
                // updating from live input.
                removeListener()

                // Also takes the row out of the shared collection of read-only Modbus rows that
                // onDock added it to.
                if (parameter.item is PortMetaInfo.ModbusPortMetaData
                        || signalTypeProperty.value == ModbusSignalType.READ_COIL
                        || signalTypeProperty.value == ModbusSignalType.READ_REGISTER)
                    WorkCellManagerCategoryView.modbusReadPortEditFragment.remove(this@WciAppbuilderCommonPortEditView)
            }
        }

        fxSignalName.text = parameter.item.name
        // Name and type stay disabled until the port is enrolled, and always while the row is
        // dimmed.
        fxSignalName.disableWhen(booleanBinding(result, parameter.isDimmed.toProperty()) { !value || parameter.isDimmed })
        fxSignalName.applyTaskNameLimitField(20)

        fxSignalType.items = signalTypes
        // Binds the combo box to signalType so both always hold the same selection.
        fxSignalType.bind(signalType)

        fxSignalType.applySidePopup(messages["W_TP_00742_01"])
        fxSignalType.disableWhen(booleanBinding(result, parameter.isDimmed.toProperty()) { !value || parameter.isDimmed })

        fxSignalAddr.enableWhen(booleanBinding(parameter.isModbus, ethernetIpType) { parameter.isModbus.value || ethernetIpType.value })
        // Disabled while not enrolled, for flange serial rows and while dimmed; flange rows also
        // show an empty address.
        fxSignalAddr.disableWhen(booleanBinding(result, parameter.item.toProperty(), parameter.isDimmed.toProperty()) { !value || parameter.isFlangeSerial.value || parameter.isDimmed  })
        fxSignalAddr.text = if (parameter.isFlangeSerial.value) "" else parameter.item.signalAddr.toString()

        // The initial-value field is shown only for writable ports.
        fxSignalInitVal.visibleWhen(isWrite)
        fxSignalInitVal.enableWhen(booleanBinding(parameter.isModbus, signalType) {
            parameter.isModbus.value &&
                    signalType.value != ModbusSignalType.WRITE_MULTIPLE_COILS &&
                    signalType.value != ModbusSignalType.WRITE_MULTIPLE_REGISTERS &&
                    signalType.value != ModbusSignalType.READ_COIL &&
                    signalType.value != ModbusSignalType.READ_REGISTER
        })

        // Disabled for rows that are neither Modbus nor EtherNet/IP, and for the multi-write and
        // read Modbus types, whose values come from the byte data or from the device.
        fxSignalInitVal.disableWhen(booleanBinding(parameter.isModbus, signalType) {
            (!parameter.isModbus.value && !ethernetIpType.value) ||
                    signalType.value == ModbusSignalType.WRITE_MULTIPLE_COILS ||
                    signalType.value == ModbusSignalType.WRITE_MULTIPLE_REGISTERS ||
                    signalType.value == ModbusSignalType.READ_COIL ||
                    signalType.value == ModbusSignalType.READ_REGISTER
        })
        fxSignalInitVal.text = parameter.item.signalInitValue

        // For Modbus rows the write button needs an enrolled port; other rows leave it enabled.
        fxWriteBtn.disableWhen(booleanBinding(parameter.isModbus, result) { parameter.isModbus.value && !result.value })

        fxWriteBtn.actionFx { WciAppbuilderCommonPortEditViewWithLambda10(this@WciAppbuilderCommonPortEditView, it) }

        // regroups the hex input into upper-case byte pairs once the field loses focus
        hexCodeChanageListener = WciAppbuilderCommonPortEditViewChangeListener2<Boolean>(fxByteData)
        // Byte-data enablement is recomputed whenever isModbus, isWrite or the selected type
        // changes.
        fxByteData.enableWhen (booleanBinding(parameter.isModbus, isWrite, signalType, op = WciAppbuilderCommonPortEditViewWithLambda11(this)))

        fxByteData.bind(writeDataBuf)
        // For writable flange serial rows the list prompt is rewritten: every "0" becomes "FF",
        // commas become spaces, and parentheses are removed.
        if (parameter.isFlangeSerial.value && isWrite.value) fxByteData.promptText = messages["W_TP_02194_01"].replace("0","FF").replace(",", " ").replace("(", "").replace(")", "")

        // Hex-only input and the byte-pair grouping on focus loss apply to flange serial rows only.
        if (parameter.isFlangeSerial.value) {
            fxByteData.applyHexCode()
            fxByteData.focusedProperty().addListener(hexCodeChanageListener)
        }
    }

    /**
     * Detaches all three live-input listeners and resets the indicator and byte data. It is safe
     * to call when they were never added, which the delete button, onDock and onUndock rely on.
     */
    fun removeListener() {
        robotInfo.deviceExtend.removeListener(signalInputListener)
        robotInfo.flangeSerialRes.removeListener(flangeInputListener)
        WciAppbuilderEditView.generalPortInputData.removeListener(generalInputListener)

        fxInputSignal.styleClass.setAll("status-circle")
        fxByteData.text = ""
    }

    /**
     * Attaches the device listener and then syncs once with the current list, so the indicator is
     * correct without waiting for the next change.
     */
    fun modbusListenerExcute() {
        // enroll event setting
        robotInfo.deviceExtend.addListener(signalInputListener)

        toggleSignal(robotInfo.deviceExtend.value, portNameProperty.value)
    }

    /**
     * A null or empty list clears the indicator and the text.
     */
    fun toggleSignal(dataList: List<DeviceExtendInfo>?, signalName: String) {
        if (dataList == null || dataList.isEmpty()) {
            fxInputSignal.styleClass.setAll("status-circle")
            fxByteData.text = ""
            return
        }

        // Only the first entry whose ioName matches counts. A non-zero ioInfo such as 5 lights the
        // indicator and shows "5"; zero or no match clears both.
        dataList.filter { it.ioName == signalName }.firstOrNull().let {
            if (it != null && it.ioInfo != 0) {
                fxInputSignal.styleClass.setAll("status-circle", "g")
                fxByteData.text = it.ioInfo.toString()
            } else {
                fxInputSignal.styleClass.setAll("status-circle")
                fxByteData.text = ""
            }
        }
    }

    override fun onDock() {
        // Detaching first keeps the addListener calls further down from registering
        // signalInputListener a second time when a read-only Modbus row is docked again.
        if (parameter.isModbus.value && !parameter.item.isWriteAble) removeListener()

        super.onDock()

        // Flange serial rows take serial responses into the byte-data field, drop the indicator
        // circle and show no address.
        if (parameter.isFlangeSerial.value) {
            robotInfo.flangeSerialRes.addListener(flangeInputListener)
            fxInputSignal.removeFromParent()
            fxSignalAddr.text = ""
        }

        // Must run before the filters below so they get the ranges that matches the preselected
        // type.
        sortPortList()

        // EtherNet/IP rows allow decimal initial values with the shared range and addresses 0–255.
        // Other rows allow integers only, with addresses 0–65535.
        if (ethernetIpType.value) {
            fxSignalInitVal.applyTypeChange(minimumValue, maximumValue, removeZeroDot)
            fxSignalAddr.applyPositiveIntegerOnlyField(min = SimpleObjectProperty(0.0), max = SimpleObjectProperty(255.0))
        } else {
            fxSignalInitVal.applyPositiveIntegerOnlyField(min = minimumValue, max = maximumValue)
            fxSignalAddr.applyPositiveIntegerOnlyField(min = SimpleObjectProperty(0.0), max = SimpleObjectProperty(65535.0))
        }

        // Fills the byte-data field with the stored value through the writeDataBuf binding.
        writeDataBuf.value = parameter.item.byteData
        // Any later type change clears the byte data, since the old content may not fit the new
        // type.
        signalTypeProperty.onChange {
            fxByteData.clear()
        }

        // Re-evaluated whenever any listed property changes; it yields Right with an updated copy
        // of the item only when the name, address and type are filled in and the type-specific
        // checks pass.
        newItem.bind(
                nonNullObjectBinding(portNameProperty,
                        signalInitValueProperty,
                        signalAddrIndexProperty,
                        signalTypeProperty,
                        byteData,
                        isAddSignal,
                        result
                ) {
                    // A flange serial row with an empty address gets "0", so the address check
                    // passes and toInt below succeeds.
                    if (signalAddrIndexProperty.value.isEmpty() && parameter.isFlangeSerial.value) signalAddrIndexProperty.value = "0"

                    if (portNameProperty.value
                                    .isNotEmpty() && signalAddrIndexProperty.value.isNotEmpty() && signalTypeProperty.value != null) {

                        // Single writes need an initial value.
                        if (
                                (signalTypeProperty.value == ModbusSignalType.WRITE_COIL
                                        || signalTypeProperty.value == ModbusSignalType.WRITE_REGISTER)
                                && signalInitValueProperty.value.isEmpty()
                        ) {
                            return@nonNullObjectBinding Disjunction.left(template.get("MSG_WORKCELL_VAL_197"))
                        }


                        // Multi-writes need non-empty byte data made only of digits and commas.
                        // The value count must also match multiModbusDataSize when that is
                        // non-zero: with 3 recorded, "1,0,1" passes and "1,0" is rejected.
                        if (signalTypeProperty.value == ModbusSignalType.WRITE_MULTIPLE_COILS
                                || signalTypeProperty.value == ModbusSignalType.WRITE_MULTIPLE_REGISTERS) {
                            val value = byteData.value

                            if (value == null || value.isEmpty()) {
                                return@nonNullObjectBinding Disjunction.left(template.get("MSG_WORKCELL_VAL_197"))
                            }

                            if (!regex.matches(value)) {
                                return@nonNullObjectBinding Disjunction.left(template.get("MSG_COM_VAL_004") + " (${byteData.value})")
                            }

                            // Empty pieces are not counted, so "1,0,,1," counts as 3.
                            val modifiedDataSize = byteData.value.split(",").filter { it.isNotEmpty() }.size
                            if (multiModbusDataSize.value != 0) {
                                if (modifiedDataSize != multiModbusDataSize.value) {
                                    return@nonNullObjectBinding Disjunction.left(template.get("MSG_COM_VAL_004"))
                                }
                            }
                        }

                        // Each subtype copies the edited name, address, initial value and byte
                        // data; the type casts assume the combo box offers only that subtype's
                        // constants. Only the Modbus copy also stores the enrolled and add-fail
                        // flags.
                        return@nonNullObjectBinding Disjunction.right<String, PortMetaInfo>(when (val item = parameter.item) {
                            is PortMetaInfo.ModbusPortMetaData -> {
                                item.copy(
                                        name = portNameProperty.value,
                                        signalType = signalTypeProperty.value as ModbusSignalType,
                                        signalAddr = signalAddrIndexProperty.value.toInt(),
                                        signalInitValue = signalInitValueProperty.value,
                                        isEnrolled = result.value,
                                        isAddFail = modbusSignalAddFail.value,
                                        byteData = byteData.value
                                )
                            }
                            is PortMetaInfo.GeneralPortMetaData -> {
                                item.copy(
                                        name = portNameProperty.value,
                                        signalType = signalTypeProperty.value as GeneralSignalType,
                                        signalAddr = signalAddrIndexProperty.value.toInt(),
                                        signalInitValue = signalInitValueProperty.value,
                                        byteData = byteData.value
                                )
                            }
                            is PortMetaInfo.EthernetIpPortMetaData -> {
                                item.copy(
                                        name = portNameProperty.value,
                                        signalType = signalTypeProperty.value as EthernetIpSignalType,
                                        signalAddr = signalAddrIndexProperty.value.toInt(),
                                        signalInitValue = signalInitValueProperty.value,
                                        byteData = byteData.value
                                )
                            }

                            is PortMetaInfo.FocasSignalMetaData -> {
                                item.copy(
                                        name = portNameProperty.value,
                                        signalAddressType = signalTypeProperty.value as FocasAddressType,
                                        signalAddr = signalAddrIndexProperty.value.toInt(),
                                        signalInitValue = signalInitValueProperty.value,
                                        byteData = byteData.value,
                                )
                            }
                        })
                    }

                    // Reached when the name, address or type is missing.
                    return@nonNullObjectBinding Disjunction.left(template.get("MSG_WORKCELL_VAL_197"))
                })

        // Read-only rows other than EtherNet/IP show the input indicator and hide the write
        // button. General ports follow the shared generalPortInputData, and Modbus ports follow
        // the robot's device data.
        if (!parameter.item.isWriteAble && !ethernetIpType.value) {
            fxInputSignal.isVisible = true
            fxInputSignal.styleClass.setAll("status-circle")
            fxWriteBtn.visibleProperty().set(false)

            fxInputText.isVisible = false

            when (val item = parameter.item) {
                is PortMetaInfo.GeneralPortMetaData -> {
                    WciAppbuilderEditView.generalPortInputData.addListener(generalInputListener)
                }
                is PortMetaInfo.ModbusPortMetaData -> {
                    fxInputSignal.isVisible = true

                    // Seeds the indicator from the current device list before listening. Every
                    // matching entry is applied in turn, so the last match decides.
                    if (robotInfo.deviceExtend.isNotNull().value) {
                        robotInfo.deviceExtend.value.forEach {
                            if (it.ioName == parameter.item.name) {
                                if (it.ioInfo != 0) {
                                    fxInputSignal.styleClass.setAll("status-circle", "g")
                                    fxByteData.text = it.ioInfo.toString()
                                } else {
                                    fxInputSignal.styleClass.setAll("status-circle")
                                    fxByteData.text = ""
                                }
                            }
                        }
                    }

                    // Registers the row in the shared read-port collection; onUndock and delete
                    // remove it again.
                    robotInfo.deviceExtend.addListener(signalInputListener)
                    WorkCellManagerCategoryView.modbusReadPortEditFragment.add(this)
                }
                else -> {}
            }
        } else {
            // Writable rows and EtherNet/IP rows show the write button and hide the input
            // indicator.
            fxWriteBtn.visibleProperty().set(true)
            fxInputText.isVisible = false
            fxInputSignal.isVisible = false
        }
    }

    /**
     * Reverses onDock: newItem stops tracking the controls, listeners are detached and the row
     * leaves the shared read-port collection.
     */
    override fun onUndock() {
        super.onUndock()

        newItem.unbind()
        removeListener()
        WorkCellManagerCategoryView.modbusReadPortEditFragment.remove(this)
    }
}
