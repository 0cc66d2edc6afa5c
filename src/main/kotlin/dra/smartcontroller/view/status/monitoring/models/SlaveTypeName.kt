/*
 * The same three protocols as SlaveType, but EtherNetIP is written without the slash.
 */
package dra.smartcontroller.view.status.monitoring.models

enum class SlaveTypeName(val typeName: String) {
    Modbus("Modbus"),
    EtherNetIP("EtherNetIP"),
    Profinet("Profinet")
}
