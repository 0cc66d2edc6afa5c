/*
 * Keeps one unbound reference to ModbusTcpModel's isSetting member, invoked with a model instance.
 */
package dra.smartcontroller.view.setup.modbus

internal object ModbusTcpViewModelIsSetting {
    val reference = ModbusTcpModel::isSetting
}
