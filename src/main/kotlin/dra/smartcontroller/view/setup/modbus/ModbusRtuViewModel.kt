package dra.smartcontroller.view.setup.modbus

import dra.drcf.client.packet.ParityBit
import dra.engine.IoController
import dra.engine.repository.ModbusRtuRepository
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.Property
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleStringProperty
import tornadofx.FX
import tornadofx.ItemViewModel
import tornadofx.asObservable
import tornadofx.booleanBinding
import tornadofx.find
import tornadofx.get
import tornadofx.isDirty
import tornadofx.observableListOf
import java.util.UUID

// View model of a Modbus RTU slave (user-defined or predefined): the serial line settings, the
// serial ports the controller reports, and the confirm step that stores the device.
class ModbusRtuViewModel(modbusRtuModel: ModbusRtuModel) : ItemViewModel<ModbusRtuModel>(modbusRtuModel), ModbusItemViewModel {
    private val modbusController = ModbusController()
    private val io: IoController = find()

    override val index: Property<Int> = bind(ModbusRtuModel::index)
    override val id: Property<UUID?> = bind(ModbusRtuModel::id)

    override val modelName: Property<String> = bind(ModbusRtuModel::modelName)
    override val userDefinedName: Property<String> = bind(ModbusRtuModel::userDefinedName)

    val serialPort: Property<String> = bind(ModbusRtuModel::serialPort)
    val baudRate: Property<Long> = bind(ModbusRtuModel::baudRate)
    val parityBit: Property<ParityBit> = bind(ModbusRtuModel::parityBit)
    val dataBit: Property<Long> = bind(ModbusRtuModel::dataBit)
    val stopBit: Property<Long> = bind(ModbusRtuModel::stopBit)

    // RTU devices have no advanced option.
    override val advancedOption: Property<Boolean> = SimpleBooleanProperty(false)
    override val isConfirmed: Property<Boolean> = bind(ModbusRtuModel::isConfirmed)
    override val isSetting: Property<Boolean> = bind(ModbusRtuModel::isSetting)

    override val title: SimpleStringProperty = SimpleStringProperty(serialPort.value)

    val serialPortItems = observableListOf<String>()
    val dataBitItems = listOf(7L, 8L).asObservable()
    val stopBitItems = listOf(1L, 2L).asObservable()

    /** Asks the controller for its serial ports and lists the named ones. */
    suspend fun updateSerialPortList() {
        serialPortItems.setAll(io.engine.client.sendRequestSerialPorts()?.data?.map { it.portName }?.filter { it.isNotEmpty() } ?: emptyList())
    }

    // The default port value is the "select" prompt text, so a real port differs from it.
    fun isSelectedSerialPort(): BooleanBinding = serialPort.booleanBinding {
        !it.isNullOrEmpty() && it != FX.messages["W_TP_01803_01"]
    }

    fun isSelectedModel(): BooleanBinding = modelName.booleanBinding { !it.isNullOrEmpty() }

    /** Only the serial line settings count as unsaved changes. */
    override val dirty_2: Boolean
        get() = listOf(serialPort, baudRate, parityBit, dataBit, stopBit).any { it.isDirty }

    override val modbusType: ModbusType
        get() = if (userDefinedName.value.isEmpty()) ModbusType.RTU else ModbusType.PREDEFINED_RTU

    override val deviceModel: DeviceModel
        get() = DeviceModel(serialPort.value, baudRate = baudRate.value, parityBit = parityBit.value, dataBit = dataBit.value, stopBit = stopBit.value, type = ModbusType.RTU)

    /** Marks the device confirmed when it has signals, commits and stores it. */
    fun onConfirm() {
        isConfirmed.value = modbusController.getSignalList(id.value!!).isNotEmpty()
        title.value = serialPort.value

        onCommit()

        ModbusRtuRepository.update(item.toModbusConfig(index.value))
    }

    override fun onCommit() {
        super.onCommit()
        this.item = ModbusRtuModel(index = index.value, id = id.value!!, configId = item.configId, userDefinedName = userDefinedName.value, modelName = modelName.value,
            serialPort = serialPort.value, baudRate = baudRate.value, parityBit = parityBit.value, dataBit = dataBit.value, stopBit = stopBit.value,
            isConfirmed = isConfirmed.value, isSetting = isSetting.value)
    }
}
