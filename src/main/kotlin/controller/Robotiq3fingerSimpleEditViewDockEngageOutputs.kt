/*
 * Finds the activation and position-request Modbus signals by name substring, then writes the
 * engage values to them.
 */
package controller

import javafx.event.ActionEvent

suspend fun Robotiq3fingerSimpleEditView.dockEngageOutputs(event: ActionEvent) {
    // Names of the last matching activation and position-request signals
    var arSignal = ""
    var prfaSignal = ""
    // If nothing matches, an empty name is sent.
    for (s in modbusSignals) {
        if (s.name.contains("3F_AR_")) {
            arSignal = s.name
        }
        if (s.name.contains("3F_PR_")) {
            prfaSignal = s.name
        }
    }
    // The position request is written before the activation signal.
    io.engine.client.sendSetModbusIoOutput(prfaSignal, 255)
    io.engine.client.sendSetModbusIoOutput(arSignal, 2304)
}
