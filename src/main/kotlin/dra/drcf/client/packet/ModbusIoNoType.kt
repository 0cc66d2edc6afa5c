package dra.drcf.client.packet

/**
 * The kind of a Modbus signal, as the controller numbers it (the ioType of SetModbusIO and the Modbus list):
 * discrete input, coil, input register, holding register, and the multi-coil / multi-register writes.
 */
enum class ModbusIoNoType(val packetCode: Short, val message: String) {
    DIGITAL_INPUT(0, "Digital Input"),
    DIGITAL_OUTPUT(1, "Digital Output"),
    REGISTER_INPUT(2, "Register Input"),
    REGISTER_OUTPUT(3, "Register Output"),
    MULTIPLE_DIGITAL_OUTPUT(4, "Multiple Digital Output"),
    MULTIPLE_REGISTER_OUTPUT(5, "Multiple Register Output"),
    ;

    fun isMultipleModbus() = this == MULTIPLE_DIGITAL_OUTPUT || this == MULTIPLE_REGISTER_OUTPUT

    companion object {
        fun fromRaw(packetCode: Short): ModbusIoNoType? = entries.firstOrNull { it.packetCode == packetCode }
    }
}
