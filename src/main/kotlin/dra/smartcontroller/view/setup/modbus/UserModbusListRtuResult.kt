/*
 * Returns the result of userModbusListInt for the user RTU list type, ModbusType.RTU.
 */
package dra.smartcontroller.view.setup.modbus

internal suspend fun ModbusViewModel.userModbusListRtuResult(): Boolean = userModbusListInt(ModbusType.RTU)
