/*
 * Renders a workcell output port as one script line that switches it. Controller and flange ports
 * become digital-output calls driven by power, and Modbus ports are looked up by name to build a
 * single or multi-signal Modbus write.
 */
package dra.node.skill

import dra.drcf.client.packet.ModbusIoNoType
import dra.dsl.workcell.WorkcellOutputPort
import dra.dsl.workcell.WorkcellPort
import dra.engine.database.jooq.tables.pojos.ModbusConfigSignal
import dra.engine.repository.ModbusRepository

fun WorkcellOutputPort.toDrl(
    power: Boolean,
    modbusConfigSignalOutPorts: List<ModbusConfigSignal>
): String {
    val state = if (power) "ON" else "OFF"

    // Binding port lets each branch smart-cast; for example, Controller port 3 with power true
    // gives set_digital_output(3,ON).
    return when (val port = port) {
        is WorkcellPort.Controller -> {
            "set_digital_output(${port.port},$state)"
        }
        is WorkcellPort.Flange -> {
            "set_tool_digital_output(${port.port},$state)"
        }
        is WorkcellPort.Modbus -> {
            // The first name match wins, and no match yields a comment line instead of an
            // exception.
            val modbus = modbusConfigSignalOutPorts.find {
                it.name == port.name
            } ?: return "# Invalid modbus configuration"
            val type = modbus.type ?: return "# Invalid modbus configuration"
            // For single signals the written value comes from the signal type and stored output;
            // power is consulted only for digital outputs.
            val value = when (type) {
                ModbusIoNoType.DIGITAL_INPUT -> {
                    "OFF"
                }
                ModbusIoNoType.DIGITAL_OUTPUT -> {
                    state
                }
                ModbusIoNoType.REGISTER_INPUT -> {
                    (modbus.output ?: "OFF").toString()
                }
                ModbusIoNoType.REGISTER_OUTPUT -> {
                    (modbus.output ?: "ON").toString()
                }
                ModbusIoNoType.MULTIPLE_DIGITAL_OUTPUT,
                ModbusIoNoType.MULTIPLE_REGISTER_OUTPUT -> {

                    // Returns early with a complete call. Signals come from the repository by
                    // name, not from the passed list, and first() throws when no list is returned.
                    return ModbusRepository.selectMultipleSignalLists(
                        name = modbus.name
                    ).first().second.map {
                        if (it.type == ModbusIoNoType.MULTIPLE_REGISTER_OUTPUT) it.output!!.toString()
                        else {
                            // Output 1 maps to ON; any other value, null included, maps to OFF.
                            if (it.output == 1) "ON"
                            else "OFF"
                        }
                    }.let { list ->
                        "set_modbus_output_multi(\"${modbus.name}\", $list)"
                    }
                }
                else -> {
                    throw UnsupportedOperationException("Undefined Condition")
                }
            }

            "set_modbus_output(\"${modbus.name}\", $value)"
        }
        is WorkcellPort.SafetyParameter -> {
            TODO()
        }
    }
}
