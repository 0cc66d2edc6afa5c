/*
 * Holds one Modbus TCP device entry and converts it into two stored config records and a TCP-typed
 * DeviceModel.
 */
package dra.smartcontroller.view.setup.modbus

import dra.engine.database.jooq.tables.pojos.ModbusConfig
import dra.engine.database.jooq.tables.pojos.ModbusConfigPredefined
import java.util.UUID

data class ModbusTcpModel(
    override val index: Int = 0,
    override val id: UUID = UUID.randomUUID(),
    override val configId: UUID = UUID.randomUUID(),
    override val modelName: String = "",
    override val userDefinedName: String = "",
    val ip: String = "192.168.0.1",
    val port: Int = 502,
    val advancedOption: Boolean = false,
    override val isConfirmed: Boolean = false,
    override val isSetting: Boolean = true,
) : ModbusModel {
    /**
     * Uses the index argument rather than the index field, and drops configId and both names.
     */
    fun toModbusConfig(index: Int) = ModbusConfig (
        index,
        id,
        ip,
        port,
        advancedOption,
        isConfirmed,
        isSetting
    )

    /**
     * Keeps configId and the names but drops advancedOption, isConfirmed and isSetting.
     */
    fun toModbusConfigPredefined(index: Int) = ModbusConfigPredefined (
        index,
        id,
        configId,
        modelName,
        userDefinedName,
        ip,
        port
    )

    /**
     * Rebuilt from ip and port on every read.
     */
    override val deviceModel get() = DeviceModel(
        ip,
        port,
        type = ModbusType.TCP
    )
}
