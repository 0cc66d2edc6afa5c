package dra.dsl.workcell

/**
 * One signal of a Modbus TCP device: type is the register kind as stored ("coil", "register"...),
 * output the value last written.
 */
data class ModbusSignal(
    val name: String,
    val type: String,
    val address: Int,
    val output: Int,
    val slaveId: Int
)
