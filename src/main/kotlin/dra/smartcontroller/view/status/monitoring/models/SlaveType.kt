/*
 * Three slave protocol kinds, each with a display label.
 */
package dra.smartcontroller.view.status.monitoring.models

enum class SlaveType(val message: String) {
    Modbus("Modbus"),
    EtherNetIP("EtherNet/IP"),
    Profinet("Profinet")
}
