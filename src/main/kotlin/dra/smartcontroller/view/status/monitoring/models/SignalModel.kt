/*
 * Fields shared by both signal data models, the EtherNet one and the Modbus one.
 */
package dra.smartcontroller.view.status.monitoring.models

interface SignalModel {
    val valueType: ValueType
    val description: String
}
