/*
 * Groups a workcell's output and input ports, both empty by default.
 */
package dra.dsl.workcell

import dra.dsl.TypedJson

data class WorkcellPortSet(
    val outputPorts: List<WorkcellOutputPort> = emptyList(),
    val inputPorts: List<WorkcellInputPort> = emptyList(),
) : TypedJson()
