/*
 * Holds a member reference to ModbusRtuModel's modelName, visible only within this file.
 */
package dra.smartcontroller.view.setup.modbus

private val modelNameRef = ModbusRtuModel::modelName
