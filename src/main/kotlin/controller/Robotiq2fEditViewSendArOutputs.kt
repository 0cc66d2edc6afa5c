package controller

import javafx.event.ActionEvent

// Отправляет значение 256 на все выходы Modbus, имя которых содержит "2F_AR_"
suspend fun Robotiq2fEditView.sendArOutputs(event: ActionEvent){
    for (signals in modbusSignalsRobotiq){
        // Case-sensitive match anywhere in the name; outputs are sent one at a time in list order.
        if (signals.name.contains("2F_AR_")) io.engine.client.sendSetModbusIoOutput(signals.name, 256)
    }
}
