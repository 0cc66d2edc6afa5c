/*
 * Rebuilds the Modbus signal list from the repository for modbusConfigId and sends each signal to
 * the configured IP and port; loadState stays false while this runs.
 */
package controller

import dra.engine.communicator.ClientManager
import dra.engine.repository.ModbusPredefinedTcpRepository
import dra.dsl.workcell.ModbusSignal

internal suspend fun onRobotRGEditView.sendModbusSignals() {
  loadState.set(false)
  // Clearing first keeps signals from an earlier call from being sent again.
  modbusSignalsOnRobot.clear()
  ModbusPredefinedTcpRepository.modbusConfigSignals(modbusConfigId).forEach {
    // slaveId is narrowed to Int here and widened back to Long when sent.
    modbusSignalsOnRobot += ModbusSignal(name = it.name, type = it.type, address = it.address, output = it.output, slaveId = it.slaveId.toInt())
  }
  val slaveId = slaveIDProperty.value
  val userIpAddress = modbusConfigIp
  val userDevicePort = modbusConfigPort
  modbusSignalsOnRobot.forEach {
    io.engine.client.apply {
      // A slave ID set in the view overrides every signal's own; only when it is null does each
      // signal use its stored slaveId.
      if (slaveId != null) {
        sendSetModbusIO(
          ClientManager.ModbusTcpPacketModel(
            modbusName = it.name,
            sendIp = userIpAddress,
            sendPort = userDevicePort,
            slaveId = slaveId.toLong(),
            modbusType = it.type,
            address = it.address,
            output = it.output
          ))
      } else {
        sendSetModbusIO(
          ClientManager.ModbusTcpPacketModel(
            modbusName = it.name,
            sendIp = userIpAddress,
            sendPort = userDevicePort,
            slaveId = it.slaveId.toLong(),
            modbusType = it.type,
            address = it.address,
            output = it.output
          ))
      }
    }

  }
  // This is reached only if no send throws; an exception leaves loadState false.
  loadState.set(true)
}
