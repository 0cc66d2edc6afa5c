package dra.wci.loader

import javafx.event.ActionEvent

// Sets the named Modbus output to 1 when the action fires.
suspend fun OutputPortActionLoader.sendSignal(event: ActionEvent, signalName: String) {
    // Always writes 1, whatever the event; nothing here sets the output back to 0.
    io.engine.client.sendSetModbusIoOutput(signalName, 1)
}
