/*
 * Holds a member reference to ModbusRtuModel's parityBit, visible only within this file.
 */
package dra.smartcontroller.view.setup.modbus

private val parityBitRef = ModbusRtuModel::parityBit
