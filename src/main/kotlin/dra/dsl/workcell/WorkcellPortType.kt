/*
 * Names the four port kinds that WorkcellPortSetMeta's type sets can hold.
 */
package dra.dsl.workcell

enum class WorkcellPortType {
    Controller,
    Flange,
    Modbus,
    SafetyParameter
}
