/*
 * Keeps one unbound reference to ModbusTcpModel's userDefinedName member, invoked with a model
 * instance.
 */
package dra.smartcontroller.view.setup.modbus

internal object ModbusTcpViewModelUserDefinedName {
    val reference = ModbusTcpModel::userDefinedName
}
