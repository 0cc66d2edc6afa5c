/*
 * Holds a member reference to ModbusRtuModel's baudRate, visible only within this file.
 */
package dra.smartcontroller.view.setup.modbus

private val baudRateRef = ModbusRtuModel::baudRate
