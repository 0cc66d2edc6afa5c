/*
 * Holds one Modbus RTU serial link's settings as an immutable value and maps it to two stored
 * record shapes and a device description; a new model gets fresh random ids and defaults to 115200
 * baud, no parity, 8 data bits and 1 stop bit.
 */
package dra.smartcontroller.view.setup.modbus

import dra.drcf.client.packet.ParityBit
import dra.engine.database.jooq.tables.pojos.ModbusRtuConfig
import dra.engine.database.jooq.tables.pojos.ModbusRtuConfigPredefined
import java.util.UUID
import tornadofx.FX
import tornadofx.get

data class ModbusRtuModel(
    override val index: Int,
    override val id: UUID = UUID.randomUUID(),
    override val configId: UUID = UUID.randomUUID(),
    override val userDefinedName: String = "",
    override val modelName: String = "",
    val serialPort: String = FX.messages["W_TP_01803_01"],
    val baudRate: Long = 115200,
    val parityBit: ParityBit = ParityBit.None,
    val dataBit: Long = 8,
    val stopBit: Long = 1,
    override val isConfirmed: Boolean = false,
    override val isSetting: Boolean = true
): ModbusModel {
    /**
     * Uses the index passed in, not the model's own index, and leaves out configId and both names.
     */
    fun toModbusConfig(index: Int): ModbusRtuConfig = ModbusRtuConfig(
        index,
        id,
        serialPort,
        baudRate,
        parityBit,
        dataBit,
        stopBit,
        isConfirmed,
        isSetting
    )

    /**
     * Keeps configId and both names but drops isConfirmed and isSetting.
     */
    fun toModbusConfigPredefined(index: Int): ModbusRtuConfigPredefined = ModbusRtuConfigPredefined(
        index,
        id,
        configId,
        modelName,
        userDefinedName,
        serialPort,
        baudRate,
        parityBit,
        dataBit,
        stopBit
    )

    /**
     * Built anew on each read, always tagged as RTU.
     */
    override val deviceModel: DeviceModel get() = DeviceModel(
        device = serialPort,
        baudRate = baudRate,
        parityBit = parityBit,
        dataBit = dataBit,
        stopBit = stopBit,
        type = ModbusType.RTU
    )
}
