package controller

import javafx.event.ActionEvent

class DoosanTurningCenterEditViewM355fToggle(private val outer: DoosanTurningCenterEditView) {
    suspend operator fun invoke(event: ActionEvent) {
        var signal = ""
        outer.modbusSignals.forEach {
            if (it.name.contains("M355F_I")) {
                // The last name in modbusSignals that contains the substring is kept, since each
                // match overwrites the one before.
                signal = it.name
            }
        }
        val result = outer.robooInfo.deviceExtend.value.filter { it.ioName == signal }.firstOrNull()?.ioInfo
        // Flips the output: ioInfo 0 gives 1, while any other value gives 0, as does null from a
        // missing deviceExtend entry.
        if (result == 0) {
            outer.io.engine.client.sendSetModbusIoOutput(signal, 1)
        } else {
            outer.io.engine.client.sendSetModbusIoOutput(signal, 0)
        }
    }
}
