package dra.smartcontroller.view.setup.modbus

/**
 * Kind of Modbus slave: user-defined TCP or RTU, or a predefined device model over TCP or RTU.
 * message is the display text used by the type selector.
 */
enum class ModbusType(val message: String) {
    TCP("Modbus TCP"),
    RTU("Modbus RTU"),
    PREDEFINED_TCP("Predefined Modbus TCP"),
    PREDEFINED_RTU("Predefined Modbus RTU");

    val isModbusTcp: Boolean get() = this == TCP || this == PREDEFINED_TCP

    val isUserModbus: Boolean get() = this == TCP || this == RTU

    fun isPredefinedModbus(): Boolean = this == PREDEFINED_TCP || this == PREDEFINED_RTU
}
