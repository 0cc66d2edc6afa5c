/*
 * Holds a member reference to ModbusRtuModel's index, visible only within this file.
 */
package dra.smartcontroller.view.setup.modbus

private val indexRef     = ModbusRtuModel::index
