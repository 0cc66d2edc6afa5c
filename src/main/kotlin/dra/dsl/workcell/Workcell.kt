/*
 * Turns port metadata into a default port set, in which each described output and input port
 * becomes an enabled Static port built with WorkcellPort.default of the lowest-ordinal allowed
 * type. Outputs and inputs are resolved separately, so one side can fall back to the invalid set's
 * ports while the other is filled.
 */
package dra.dsl.workcell

/**
 * Built from WorkcellPortSet's own defaults; default() reuses its lists when no port type is
 * allowed.
 */
val invalidWorkcellPortSet = WorkcellPortSet()

const val workcellPortControllerNotAssign = -1
const val workcellPortFlangeNotAssign = -1
const val workcellPortModbusNotAssign = -1
const val workcellPortSafetyNotAssign = -1
const val workcellPortModbusNameNotAssign = ""

/**
 * Builds a port set where every port uses the lowest-ordinal available port type,
 * falling back to the invalid set's ports when no type is available.
 */
fun WorkcellPortSetMeta.default(): WorkcellPortSet {
    val outputPortType = getFirstOutputPortType()
    val outputPorts = if (outputPortType == null) {
        invalidWorkcellPortSet.outputPorts
    } else {
        // Each meta id is kept, so the resulting ports line up one-to-one with the metadata
        // entries.
        outputPorts.map { meta ->
            WorkcellOutputPort.Static(
                id = meta.id,
                port = WorkcellPort.default(outputPortType),
                enable = true,
            )
        }
    }

    val inputPortType = getFirstInputPortType()
    val inputPorts = when (inputPortType) {
        null -> invalidWorkcellPortSet.inputPorts
        else -> inputPorts.map { meta ->
            WorkcellInputPort.Static(
                id = meta.id,
                port = WorkcellPort.default(inputPortType),
                enable = true,
            )
        }
    }
    return WorkcellPortSet(
        outputPorts = outputPorts,
        inputPorts = inputPorts,
    )
}

/**
 * Sorting by ordinal ignores collection order, so types with ordinals 3 and 1 yield the ordinal-1
 * type; an empty collection yields null.
 */
fun WorkcellPortSetMeta.getFirstOutputPortType(): WorkcellPortType? =
    outputPortTypes.asSequence().sortedBy { type -> type.ordinal }.firstOrNull()

fun WorkcellPortSetMeta.getFirstInputPortType(): WorkcellPortType? =
    inputPortTypes.asSequence().sortedBy { type -> type.ordinal }.firstOrNull()
