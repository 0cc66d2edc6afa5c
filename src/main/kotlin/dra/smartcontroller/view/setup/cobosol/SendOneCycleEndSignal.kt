/*
 * Writes a one-cycle-end register output over Modbus TCP to the local host on port 502.
 */
package dra.smartcontroller.view.setup.cobosol

import dra.drcf.client.packet.ModbusIoNoType
import dra.engine.communicator.ClientManager.ModbusTcpPacketModel
import dra.logger.Tag.PACKET

import javafx.event.ActionEvent

internal suspend fun CobosolPopupView.sendOneCycleEndSignal(e: ActionEvent) {
    val cm = ioController.engine.client
    val packet = ModbusTcpPacketModel("OneCycleEndSignal", "127.0.0.1", 502, 0xff, ModbusIoNoType.REGISTER_OUTPUT, 0xff, 0xff)
    val result: Boolean = cm.sendSetModbusIO(packet)
    // The button animation starts only when the client reports success, but the result is logged
    // either way.
    if (result) {
        startBtnOneCycleEndAnimation()
    }
    logger.info(PACKET.Send, "sendSetModbusIO result - $result")
}
