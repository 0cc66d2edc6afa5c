/*
 * Holds a member reference to ModbusRtuModel's serialPort, visible only within this file.
 */
package dra.smartcontroller.view.setup.modbus

private val serialPortRef = ModbusRtuModel::serialPort
