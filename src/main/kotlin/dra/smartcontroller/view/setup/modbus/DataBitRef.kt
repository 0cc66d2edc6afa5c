/*
 * Holds a member reference to ModbusRtuModel's dataBit, visible only within this file.
 */
package dra.smartcontroller.view.setup.modbus

private val dataBitRef = ModbusRtuModel::dataBit
