/*
 * Picks the action request, position request and speed/force output register names from the view's
 * signal list. It then writes four values through the engine client: action request, position,
 * speed/force, then action request again.
 */
package controller

import dra.drcf.client.packet.ModbusIoNoType
import javafx.event.ActionEvent

suspend fun sendMaxPositionSignals(view: Robotiq2fEditView, event: ActionEvent) {
    val baseSignal = view.modbusSignalsRobotiq
    var actionRequestSignal = ""
    var positionRequestSignal = ""
    var speedAndForceSignal = ""
    // Only register outputs count; when several names share a marker, the last one in the list
    // wins.
    for (signal in baseSignal) {
        if (signal.type == ModbusIoNoType.REGISTER_OUTPUT) {
            if (signal.name.contains("2F_AR_")) {
                actionRequestSignal = signal.name
            }
            if (signal.name.contains("2F_PR_")) {
                positionRequestSignal = signal.name
            }
            if (signal.name.contains("2F_SP_FO_")) {
                speedAndForceSignal = signal.name
            }
        }
    }
    view.io.engine.client.sendSetModbusIoOutput(actionRequestSignal, 0x100)
    // This is the only value that differs from sendZeroPositionSignals, which writes 0x0 here.
    view.io.engine.client.sendSetModbusIoOutput(positionRequestSignal, 0xFF)
    view.io.engine.client.sendSetModbusIoOutput(speedAndForceSignal, 0xFFFE)
    view.io.engine.client.sendSetModbusIoOutput(actionRequestSignal, 0x900)
}
