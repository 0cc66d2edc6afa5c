/*
 * Keeps one unbound reference to ModbusTcpModel's modelName member, invoked with a model instance.
 */
package dra.smartcontroller.view.setup.modbus

internal object ModbusTcpViewModelModelName {
    val reference = ModbusTcpModel::modelName
}
