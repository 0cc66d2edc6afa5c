package dra.dsl.workcell

import java.util.UUID

/**
 * True when the port has no number yet (-1), or for Modbus no signal name.
 */
val WorkcellPort.notAssigned: Boolean
    get() = when (this) {
        is WorkcellPort.Controller -> port == workcellPortControllerNotAssign
        is WorkcellPort.Flange -> port == workcellPortFlangeNotAssign
        is WorkcellPort.SafetyParameter -> port == workcellPortSafetyNotAssign
        is WorkcellPort.Modbus -> port == workcellPortModbusNotAssign || name.isNullOrEmpty()
    }

val WorkcellOutputPort.notAssigned: Boolean
    get() = port.notAssigned

val WorkcellInputPort.notAssigned: Boolean
    get() = port.notAssigned

val WorkcellPort.type: WorkcellPortType
    get() = when (this) {
        is WorkcellPort.Controller -> WorkcellPortType.Controller
        is WorkcellPort.Flange -> WorkcellPortType.Flange
        is WorkcellPort.Modbus -> WorkcellPortType.Modbus
        is WorkcellPort.SafetyParameter -> WorkcellPortType.SafetyParameter
    }

/**
 * Null for a port not assigned, so a port choice shows no selection.
 */
fun WorkcellPort.nullified(): WorkcellPort? = if (notAssigned) null else this

/**
 * The port as a choice shows it: its number, or a Modbus port's signal name; blank when not
 * assigned.
 */
fun WorkcellPort.toLabel(): String = when {
    notAssigned -> ""
    this is WorkcellPort.Controller -> port.toString()
    this is WorkcellPort.Flange -> port.toString()
    this is WorkcellPort.SafetyParameter -> port.toString()
    this is WorkcellPort.Modbus -> name ?: ""
    else -> ""
}

/**
 * The lowest-ordinal port type among the ports, like the meta's getFirstOutputPortType; null
 * for no ports.
 */
val List<WorkcellOutputPort>.firstOutputPortType: WorkcellPortType?
    get() = asSequence().map { it.port.type }.sortedBy { it.ordinal }.firstOrNull()

val List<WorkcellInputPort>.firstInputPortType: WorkcellPortType?
    get() = asSequence().map { it.port.type }.sortedBy { it.ordinal }.firstOrNull()

val WorkcellPortSetMeta.firstOutputPortType: WorkcellPortType?
    get() = getFirstOutputPortType()

val WorkcellPortSetMeta.firstInputPortType: WorkcellPortType?
    get() = getFirstInputPortType()

/**
 * Calls [block] for each meta entry with the port of the same id, in the meta's order; entries
 * whose port is missing are skipped.
 */
fun zipWorkcellInputPort(meta: WorkcellPortSetMeta, ports: List<WorkcellInputPort>, block: (InputPortMeta, WorkcellInputPort) -> Unit) {
    meta.inputPorts.forEach { m -> ports.firstOrNull { it.id == m.id }?.let { block(m, it) } }
}

fun zipWorkcellOutputPort(meta: WorkcellPortSetMeta, ports: List<WorkcellOutputPort>, block: (OutputPortMeta, WorkcellOutputPort) -> Unit) {
    meta.outputPorts.forEach { m -> ports.firstOrNull { it.id == m.id }?.let { block(m, it) } }
}

/**
 * The output port paired with [id] (the two are driven together), or null.
 */
fun WorkcellPortSetMeta.getOpponentId(id: UUID): UUID? =
    outputPortPairs.firstNotNullOfOrNull { (a, b) -> if (a == id) b else if (b == id) a else null }

/**
 * Double for an output port that has a pair, Single otherwise.
 */
fun WorkcellPortSetMeta.getActType(id: UUID): WorkcellPortActType =
    if (getOpponentId(id) != null) WorkcellPortActType.Double else WorkcellPortActType.Single
