/*
 * Holds a member reference to ModbusRtuModel's id, visible only within this file.
 */
package dra.smartcontroller.view.setup.modbus

private val idRef        = ModbusRtuModel::id
