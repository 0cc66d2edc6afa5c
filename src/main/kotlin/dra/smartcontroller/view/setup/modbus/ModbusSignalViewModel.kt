/*
 * Backs one Modbus signal row in the setup view by wrapping a ModbusSignalModel in an
 * ItemViewModel, with child view models for the items of a multiple-type signal. A shared listener
 * on the type, address, name and slave id recomputes the dirty flag, resets the output and pushes
 * type or slave id changes down to the children. refresh pulls the robot's device-extend list to
 * set the input value and status circle, and sendOuput sends either one output or the children's
 * outputs through ModbusController. onCommit replaces the wrapped item so later dirty checks
 * compare against the committed values.
 */
package dra.smartcontroller.view.setup.modbus

import dra.common.view.ButtonStyles
import dra.common.view.StatusStyles
import dra.drcf.client.packet.DeviceExtend.DeviceExtendInfo
import dra.drcf.client.packet.ModbusIoNoType
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.engine.database.jooq.tables.pojos.ModbusConfigSignal
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue
import javafx.util.StringConverter
import tornadofx.CssRule
import tornadofx.ItemViewModel
import tornadofx.ObservableStyleClass
import tornadofx.asObservable
import tornadofx.booleanBinding
import tornadofx.find
import tornadofx.isNotDirty
import tornadofx.toBinding

class ModbusSignalViewModel(modbusSignalModel: ModbusSignalModel) :
    ItemViewModel<ModbusSignalModel>(modbusSignalModel) {

    val ioController: IoController = find()

    val robotInfo: RobotInfoController = find()

    val modbusController = ModbusController()

    val id = bind(ModbusSignalModel::id)
    val configId = bind(ModbusSignalModel::configId)
    val signalName = bind(ModbusSignalModel::signalName)
    val signalAlias = bind(ModbusSignalModel::signalAlias)
    val signalType = bind(ModbusSignalModel::signalType)
    val signalAddress = bind(ModbusSignalModel::signalAddress)
    val inputValue = SimpleIntegerProperty(0)
    val outputValue = bind(ModbusSignalModel::outputValue)
    val slaveId = bind(ModbusSignalModel::slaveId)
    val isNew = bind(ModbusSignalModel::isNew)
    val isMultipleItem = bind(ModbusSignalModel::isMultipleItem)

    /**
     * Child rows of a multiple-type signal; their order is the order of the output values sent and
     * of the configs returned.
     */
    val multipleSignalViewModelList = mutableListOf<ModbusSignalViewModel>()

    val isExist = SimpleBooleanProperty(false)
    val isDeleted = SimpleBooleanProperty(false)
    val isNotViewDirty = SimpleBooleanProperty(true)
    val isReseted = SimpleBooleanProperty(false)
    /**
     * Confirm is possible when there are uncommitted edits or when the signal is not yet marked as
     * existing.
     */
    val canConfirm = dirty.or(isExist.not())

    //for Multi Signal
    val isNotMultiDirty = SimpleBooleanProperty(true)
    /**
     * Sending is allowed only while neither this row nor its children have uncommitted edits.
     */
    val canSend = isNotViewDirty.and(isNotMultiDirty)

    /**
     * Each type flag is false while no type is selected.
     */
    val isDigitalType = signalType.booleanBinding { it?.digitalTypeCheck ?: false }
    val isDigitalOutputType = signalType.booleanBinding { it?.digitalOutputTypeCheck ?: false }
    val isRegisterOutputType = signalType.booleanBinding { it?.registerOutputTypeCheck ?: false }
    val isMultipleType = signalType.booleanBinding { it?.multipleTypeCheck ?: false }
    val isMultipleItemType = isMultipleItem.toBinding()

    val backgroundStyle = SimpleObjectProperty<CssRule>()
    val circleStyle = SimpleObjectProperty<CssRule>()
    val styleButton = Pair<SimpleObjectProperty<CssRule>, SimpleObjectProperty<CssRule>>(
        SimpleObjectProperty(ButtonStyles.off),
        SimpleObjectProperty(ButtonStyles.on)
    )

    val styleClassList = mutableListOf<ObservableStyleClass>()

    //for view
    val modbusSignalTypeList = ModbusIoNoType.values().asList().asObservable()

    /**
     * Shared by four properties, so the branch is chosen by the runtime type of the new value
     * rather than by which property fired.
     */
    private val modelListener = object : ChangeListener<Any> {

        override fun changed(observable: ObservableValue<out Any>?, oldValue: Any?, newValue: Any?) {

            // The dirty flag must be updated before resetOutput, which reads it to decide whether
            // to zero the output.
            dirtyCheck()
            resetOutput()

            when (newValue) {
                is ModbusIoNoType -> {
                    when (newValue) {
                        // Switching to a multiple type converts every child to the matching single
                        // type and zeroes its output, so no stale value is sent.
                        ModbusIoNoType.MULTIPLE_DIGITAL_OUTPUT -> {
                            multipleSignalViewModelList.forEach {
                                it.signalType.value = ModbusIoNoType.DIGITAL_OUTPUT
                                it.outputValue.value = 0
                                it.refreshButton(it.outputValue.value)
                            }
                        }
                        ModbusIoNoType.MULTIPLE_REGISTER_OUTPUT -> {
                            multipleSignalViewModelList.forEach {
                                it.signalType.value = ModbusIoNoType.REGISTER_OUTPUT
                                it.outputValue.value = 0
                            }
                        }
                        else -> {
                            deleteMulitSignals()
                        }
                    }
                }
                is Long -> {
                    multipleSignalViewModelList.forEach { it.slaveId.value = slaveId.value }
                }
            }
        }
    }

    val converter: StringConverter<ModbusIoNoType> = object : StringConverter<ModbusIoNoType>() {
        // A null type is shown as an empty string.
        override fun toString(type: ModbusIoNoType?): String = type?.message ?: ""

        // The lookup matches on the shown message. An unknown or null string yields null.
        override fun fromString(string: String?): ModbusIoNoType? =
            ModbusIoNoType.values().firstOrNull { it.message == string }
    }

    init {
        // Runs before the listeners are attached, so the initial style and input value come from
        // the current device info without resetting the output.
        refresh()
        listOf(
            signalType,
            signalAddress,
            signalName,
            slaveId
        ).forEach { it.addListener(modelListener) }
    }

    /**
     * Builds a config for each child only to read its output, in list order.
     */
    val multiOuputList: List<Int>
        get() {
            val config = multipleSignalViewModelList.map { it.modbusSignalConfig() }
            return config.map { it.output }
        }

    fun modbusSignalConfig(): ModbusConfigSignal = ModbusConfigSignal(
        id.value,
        configId.value,
        signalName.value,
        signalAlias.value,
        slaveId.value,
        signalType.value,
        signalAddress.value,
        outputValue.value
    )

    /**
     * Pairs this signal's config with its children's configs, for example one parent and three
     * children gives the parent and a list of three.
     */
    fun modbusMultipleSignalConfig(): Pair<ModbusConfigSignal, List<ModbusConfigSignal>> {
        val signal = modbusSignalConfig()
        val ser = multipleSignalViewModelList.map { it.modbusSignalConfig() }
        return signal to ser
    }

    suspend fun sendOuput() {

        // Multiple types send all child outputs under the parent's name, and every other type
        // sends this row's own output.
        when (isMultipleType.value) {
            true -> {
                val ioOutputList = multipleSignalViewModelList.map { it.outputValue.value }
                modbusController.sendSetMulti(signalName.value, ioOutputList)
            }
            false -> modbusController.sendSet(signalName.value, outputValue.value)
        }
    }

    /**
     * Recurses into the children so the whole group reflects the same device snapshot.
     */
    fun refresh() {
        refreshCircle(robotInfo.deviceExtend.value)
        refreshInputValue(robotInfo.deviceExtend.value)
        refreshButton(outputValue.value)
        multipleSignalViewModelList.forEach { it.refresh() }
    }

    fun refreshButton(outputValue: Int) {
        // Only 0 and 1 switch the two button styles; any other value leaves the styles as they are
        // but is still stored as the output.
        when (outputValue) {
            0 -> {
                styleButton.first.value = ButtonStyles.off
                styleButton.second.value = ButtonStyles.on
            }
            1 -> {
                styleButton.first.value = ButtonStyles.on
                styleButton.second.value = ButtonStyles.off
            }
        }
        this.outputValue.value = outputValue
    }

    private fun refreshCircle(deviceInfos: List<DeviceExtendInfo>?) {

        // Uses the first device entry whose ioName equals the signal name: ioInfo 1 gives the on
        // style, and any other value, no match or a null list clears the style.
        this.circleStyle.value = deviceInfos?.filter { deviceInfo ->
            deviceInfo.ioName == signalName.value
        }?.map { deviceInfo ->
            deviceInfo.ioInfo == 1
        }?.firstOrNull()?.let { status ->
            if (status) StatusStyles.statusOn else null
        }
    }

    private fun refreshInputValue(deviceInfos: List<DeviceExtendInfo>?) {

        // Falls back to 0 when the list is null or no entry matches the name.
        this.inputValue.value = deviceInfos?.filter {
            it.ioName == signalName.value
        }?.map { it.ioInfo }?.firstOrNull() ?: 0
    }

    fun deleteMulitSignals() {
        multipleSignalViewModelList.forEach {
            it.unbind()
            it.isDeleted.value = true
        }
        multipleSignalViewModelList.clear()
    }

    private fun resetOutput() {

        // Latches a reset when the row first becomes dirty and clears it when the row returns to
        // clean. For example, with a committed output of 1, editing the address zeroes the output,
        // and undoing the edit restores 1.
        when {
            !isNotViewDirty.value && !isReseted.value -> isReseted.value = true
            isNotViewDirty.value && isReseted.value -> isReseted.value = false
        }

        outputValue.value = if (isReseted.value) 0 else item.outputValue

        refreshButton(outputValue.value)
    }

    private fun dirtyCheck() {
        // Only these four fields count. Output edits do not affect this flag.
        isNotViewDirty.value =
                signalType.isNotDirty && signalAddress.isNotDirty && slaveId.isNotDirty && signalName.isNotDirty
    }

    /**
     * Disposes style bindings and detaches the shared listener, then does the same for each child,
     * so a discarded row stops reacting to changes.
     */
    fun unbind() {
        styleClassList.forEach { it.dispose() }
        styleClassList.clear()

        listOf(
            signalType,
            signalAddress,
            signalName,
            slaveId,
            outputValue
        ).forEach { it.removeListener(modelListener) }

        multipleSignalViewModelList.forEach { it.unbind() }
    }

    override fun onCommit() {
        super.onCommit()
        // Rebuilding the item from the committed values with isNew false makes the new item the
        // baseline for later dirty checks.
        item = ModbusSignalModel(
            id.value,
            configId.value,
            signalName.value,
            signalAlias.value,
            signalType.value,
            signalAddress.value,
            outputValue.value,
            slaveId.value,
            isNew = false,
            isMultipleItem = isMultipleItem.value
        )
    }

}
