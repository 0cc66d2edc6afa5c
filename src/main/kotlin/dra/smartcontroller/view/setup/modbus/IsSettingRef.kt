/*
 * Holds a member reference to ModbusRtuModel's isSetting, visible only within this file.
 */
package dra.smartcontroller.view.setup.modbus

private val isSettingRef = ModbusRtuModel::isSetting
