/*
 * Holds a member reference to ModbusRtuModel's stopBit, visible only within this file.
 */
package dra.smartcontroller.view.setup.modbus

private val stopBitRef = ModbusRtuModel::stopBit
