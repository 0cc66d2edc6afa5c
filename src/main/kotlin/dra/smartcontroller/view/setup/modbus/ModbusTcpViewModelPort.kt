/*
 * Keeps one unbound reference to ModbusTcpModel's port member, invoked with a model instance.
 */
package dra.smartcontroller.view.setup.modbus

internal object ModbusTcpViewModelPort {
    val reference = ModbusTcpModel::port
}
