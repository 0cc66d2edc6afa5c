/*
 * Edits one Modbus TCP connection, with its ip, port and flag properties bound to a ModbusTcpModel
 * item. The ip is also split into four segment properties, and any change to a segment rebuilds
 * it. Confirming looks up the connection's signals and sets isConfirmed from whether any exist. It
 * then refreshes the title, commits and writes the config to the database.
 */
package dra.smartcontroller.view.setup.modbus

import dra.engine.database.jooq.tables.pojos.ModbusConfig
import dra.engine.repository.ModbusTcpRepository
import javafx.beans.property.Property
import javafx.beans.property.SimpleStringProperty
import tornadofx.ItemViewModel
import tornadofx.bind
import tornadofx.isDirty
import tornadofx.onChange
import java.util.UUID

class ModbusTcpViewModel(modbusTcpModel: ModbusTcpModel): ItemViewModel<ModbusTcpModel>(modbusTcpModel), ModbusItemViewModel{
    private val modbusController = ModbusController()

    override val index : Property<Int>      = bind(ModbusTcpModel::index)
    override val id    : Property<UUID?>    = bind(ModbusTcpModel::id)

    override val modelName       : Property<String> = bind(ModbusTcpModel::modelName)
    override val userDefinedName : Property<String> = bind(ModbusTcpModel::userDefinedName)

    val ip         : Property<String> = bind(ModbusTcpModel::ip)
    val port       : Property<Int> = bind(ModbusTcpModel::port)
    override val advancedOption  : Property<Boolean> = bind(ModbusTcpModel::advancedOption)
    override val isConfirmed     : Property<Boolean> = bind(ModbusTcpModel::isConfirmed)
    override val isSetting         : Property<Boolean> = bind(ModbusTcpModel::isSetting)

    /**
     * Built once from the initial ip and port; it changes again only in onConfirm, not on each
     * edit.
     */
    override val title      : SimpleStringProperty = SimpleStringProperty("${ip.value}:${port.value}")

    // Separate the ip to four segments
    val ip1: SimpleStringProperty
        = SimpleStringProperty("")
    val ip2: SimpleStringProperty
        = SimpleStringProperty("")
    val ip3: SimpleStringProperty
        = SimpleStringProperty("")
    val ip4: SimpleStringProperty
        = SimpleStringProperty("")

    init{
        // Segments are filled before the listeners are attached, so this initial split does not
        // write ip back.
        setIpList()
        listOf(ip1,ip2,ip3,ip4).map { it.onChange {
            setIp()
        }}

    }

    private fun setIpList() {
        val ipAddress = ip.value.split(".")
        ip1.value = ipAddress[0]
        ip2.value = ipAddress[1]
        ip3.value = ipAddress[2]
        ip4.value = ipAddress[3]
    }

    private fun setIp() {
        ip.value = "${ip1.value}.${ip2.value}.${ip3.value}.${ip4.value}"
    }

    fun title(): Pair<String, Int> {
        return Pair(ip.value, port.value)
    }

    fun toModbusTcpConfig(): ModbusConfig {
        return ModbusConfig(
            index.value,
            id.value,
            ip.value,
            port.value,
            advancedOption.value,
            isConfirmed.value,
            isSetting.value
        )
    }

    /**
     * True when either ip or port differs from the committed item; the other fields are not
     * checked.
     */
    override val dirty_2: Boolean get() {
        return listOf(ip,port).map { it.isDirty  }.firstOrNull { it } ?: false
    }

    fun onConfirm() {
        val signalList = modbusController.getSignalList(id.value)
        // Confirmed only when the controller returns at least one signal for this id.
        isConfirmed.value = signalList.isNotEmpty()
        title.value = "${ip.value}:${port.value}"

        // The item is replaced with the edited values before those same values are written to the
        // repository.
        onCommit()

        // update into DB
        ModbusTcpRepository.update(this.toModbusTcpConfig())
    }

    override val modbusType: ModbusType
        get() =
            if(userDefinedName.value.isEmpty()) ModbusType.TCP else ModbusType.PREDEFINED_TCP


    override val deviceModel: DeviceModel
      get() = DeviceModel(ip.value, port.value, type = ModbusType.TCP)

    override fun onCommit() {
        super.onCommit()
        // Swaps in a fresh model built from the committed values; id must be non-null here or the
        // !! throws.
        this.item = ModbusTcpModel(index = index.value, id = id.value!!, modelName = modelName.value, userDefinedName = userDefinedName.value, ip = ip.value, port = port.value, advancedOption = advancedOption.value, isConfirmed = isConfirmed.value)
    }
}
