/*
 * Holds a member reference to ModbusRtuModel's isConfirmed, visible only within this file.
 */
package dra.smartcontroller.view.setup.modbus

private val isConfirmedRef = ModbusRtuModel::isConfirmed
