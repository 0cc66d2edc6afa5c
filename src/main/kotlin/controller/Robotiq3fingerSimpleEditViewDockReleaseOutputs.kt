/*
 * Finds the same two Modbus signals by name substring and writes release values, clearing the
 * position request to 0.
 */
package controller

import javafx.event.ActionEvent

suspend fun Robotiq3fingerSimpleEditView.dockReleaseOutputs(event: ActionEvent) {
    // Names of the last matching activation and position-request signals
    var arSignal = ""
    var prfaSignal = ""
    // An unmatched pattern leaves its name empty.
    for (s in modbusSignals) {
        if (s.name.contains("3F_AR_")) {
            arSignal = s.name
        }
        if (s.name.contains("3F_PR_")) {
            prfaSignal = s.name
        }
    }
    // The activation value matches the engage path; only the position request differs.
    io.engine.client.sendSetModbusIoOutput(prfaSignal, 0)
    io.engine.client.sendSetModbusIoOutput(arSignal, 2304)
}
