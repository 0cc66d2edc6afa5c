/*
 * Writes one fixed binary value to each of the view's Modbus signals whose name contains
 * HCR03_CONTROLWORD_, whatever the signal type.
 */
package controller

import javafx.event.ActionEvent

class OnDockControlWordWriter(private val view: zimmerHcr03EditView) {
    suspend fun write(event: ActionEvent) {
        for (signal in view.modbusSignalshcr03) {
            if (signal.name.contains("HCR03_CONTROLWORD_")) {
                view.io.engine.client.sendSetModbusIoOutput(signal.name, 0b0000001000000000)
            }
        }
    }
}
