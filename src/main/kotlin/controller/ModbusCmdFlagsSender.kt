/*
 * Looks up the view's register-output Modbus signal whose name contains CMDFLAGS and asks the
 * engine client to set that output to 0x8000.
 */
package controller

import dra.drcf.client.packet.ModbusIoNoType

import javafx.event.ActionEvent

class ModbusCmdFlagsSender(private val view: weissRoboticsGripKitCrEditView) {

    suspend fun send(event: ActionEvent) {
        var cmdFlags = ""
        for (modbusSignal in view.modbusSignals) {
            if ((modbusSignal.type == ModbusIoNoType.REGISTER_OUTPUT) && (modbusSignal.name.contains("CMDFLAGS"))) {
                // A later match overwrites an earlier one, so the last matching signal in the list
                // is used.
                cmdFlags = modbusSignal.name
            }
        }
        view.io.engine.client.sendSetModbusIoOutput(cmdFlags, 0x8000)
    }

}
