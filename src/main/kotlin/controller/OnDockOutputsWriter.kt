/*
 * Walks the view's Modbus signals and writes fixed binary values to the register outputs for
 * device mode and grip force. It then sends one value to the control-word register, after all of
 * those writes.
 */
package controller

import dra.drcf.client.packet.ModbusIoNoType
import javafx.event.ActionEvent

class OnDockOutputsWriter(private val view: zimmerHcr03EditView) {
    suspend fun write(event: ActionEvent) {
        // The loop only stores the control-word name. If several register signals match, the last
        // one in the list is the one written.
        var controlWord = ""
        for (signal in view.modbusSignalshcr03) {
            if (signal.type == ModbusIoNoType.REGISTER_OUTPUT && signal.name.contains("HCR03_CONTROLWORD_")) {
                controlWord = signal.name
            }

            if (signal.type == ModbusIoNoType.REGISTER_OUTPUT && signal.name.contains("HCR03_DEVICEMODE_")) {
                view.io.engine.client.sendSetModbusIoOutput(signal.name, 0b0110010000000000)
            }

            if (signal.type == ModbusIoNoType.REGISTER_OUTPUT && signal.name.contains("HCR03_GRIPFORCE_")) {
                view.io.engine.client.sendSetModbusIoOutput(signal.name, 0b0000000100000000)
            }

        }
        // Execute the controlword last.
        view.io.engine.client.sendSetModbusIoOutput(controlWord, 0b0000000000000001)
    }
}
