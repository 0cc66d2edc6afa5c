/*
 * Three register groups an EtherNet signal can belong to, each with a display label.
 */
package dra.smartcontroller.view.status.monitoring.models

enum class EtherNetGroup(val message: String) {
    Bit("Bit Registers"),
    Integer("Integer Registers"),
    Float("Float Registers")
}
