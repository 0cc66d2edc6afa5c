/*
 * Chooses whether the Modbus ports offered are read as input or output.
 */
package dra.smartcontroller.view.workcellmanager.components

enum class WorkcellPortIoType {
    INPUT, OUTPUT
}
