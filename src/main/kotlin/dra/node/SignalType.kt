package dra.node

/**
 * Kind of an I/O signal a node can wait on or set: controller, tool-flange and Modbus signals.
 * [message] is the label shown before a Modbus signal's name.
 */
enum class SignalType(val message: String) {
    DIGITAL_IN("Digital In"),
    DIGITAL_OUT("Digital Out"),
    ANALOG_IN("Analog In"),
    TOOL_DIGITAL_IN("Tool Digital In"),
    TOOL_DIGITAL_OUT("Tool Digital Out"),
    TOOL_ANALOG_IN("Tool Analog In"),
    MODBUS_DIGITAL_IN("Modbus Digital In"),
    MODBUS_DIGITAL_OUT("Modbus Digital Out"),
    MODBUS_ANALOG_IN("Modbus Analog In"),
    MODBUS_ANALOG_OUT("Modbus Analog Out"),
    MODBUS_MULTIPLE_DIGITAL_OUT("Modbus Multiple Digital Out"),
    MODBUS_MULTIPLE_ANALOG_OUT("Modbus Multiple Analog Out");

    val isModbus: Boolean
        get() = name.startsWith("MODBUS_")

    val isMultipleModbus: Boolean
        get() = this == MODBUS_MULTIPLE_DIGITAL_OUT || this == MODBUS_MULTIPLE_ANALOG_OUT

    /** A single Modbus analog signal: it carries a value rather than on/off. */
    val isModbusAnalog: Boolean
        get() = this == MODBUS_ANALOG_IN || this == MODBUS_ANALOG_OUT

    @JvmName("isModbusAnalogNow")
    fun isModbusAnalog(): Boolean = isModbusAnalog

    @JvmName("isMultipleModbusNow")
    fun isMultipleModbus(): Boolean = isMultipleModbus
}
