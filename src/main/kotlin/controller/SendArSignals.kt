/*
 * Sends output value 0x100 to every view Modbus signal whose name contains 3F_AR_.
 */
package controller

import javafx.event.ActionEvent

suspend fun Robotiq3fingerSimpleEditView.sendArSignals(it: ActionEvent) {
    modbusSignals.forEach {
        if (it.name.contains("3F_AR_"))
            io.engine.client.sendSetModbusIoOutput(it.name, 0x100)
    }

}
