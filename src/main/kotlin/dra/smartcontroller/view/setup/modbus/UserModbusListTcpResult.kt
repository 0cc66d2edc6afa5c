/*
 * Returns the result of userModbusListInt for the user TCP list type, ModbusType.TCP.
 */
package dra.smartcontroller.view.setup.modbus

internal suspend fun ModbusViewModel.userModbusListTcpResult(): Boolean = userModbusListInt(ModbusType.TCP)
