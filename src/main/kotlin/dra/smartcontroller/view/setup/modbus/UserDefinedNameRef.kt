/*
 * Holds a member reference to ModbusRtuModel's userDefinedName, visible only within this file.
 */
package dra.smartcontroller.view.setup.modbus

private val userDefinedNameRef = ModbusRtuModel::userDefinedName
