@file:JvmName("DynabradeKt")

package dra.dsl.workcell.static_.endEffector.gripper

import dra.dsl.workcell.OutputPortMeta
import dra.dsl.workcell.WorkcellPortSetMeta
import dra.dsl.workcell.WorkcellPortType

import java.util.UUID

import tornadofx.FX
import tornadofx.get

/**
 * JvmName keeps the facade class DynabradeKt. The two trailing emptySet() values bind by position,
 * which works only while the named arguments before them stay in declared order.
 */
val portSetMeta = WorkcellPortSetMeta(
    triggersProgramByIOExchange = true,
    allowSwitchTaskByIOExchange = false,
    connections = setOf(WorkcellPortType.Controller, WorkcellPortType.Flange, WorkcellPortType.Modbus),
    outputs = listOf(
        OutputPortMeta(
            id = UUID.fromString("516b74be-3c9c-4a4d-a055-0f26dbec1562"),
            loadType = "polish",
            name = FX.messages["W_TP_00576_01"],
            own = false,
        )
    ),
    emptySet(),
    emptySet(),
)

private fun WorkcellPortSetMeta(triggersProgramByIOExchange: Boolean, allowSwitchTaskByIOExchange: Boolean, connections: Set<dra.dsl.workcell.WorkcellPortType>, outputs: List<dra.dsl.workcell.OutputPortMeta>, outputPortPairs: Set<Pair<java.util.UUID, java.util.UUID>>, outputPortVerifications: Set<Pair<java.util.UUID, java.util.UUID>>) = dra.dsl.workcell.WorkcellPortSetMeta(outputPortEnable = triggersProgramByIOExchange, outputPortAddable = allowSwitchTaskByIOExchange, outputPortTypes = connections, outputPorts = outputs, outputPortPairs = outputPortPairs, outputPortVerifications = outputPortVerifications)
private fun OutputPortMeta(id: java.util.UUID, loadType: String, name: String?, own: Boolean?) = dra.dsl.workcell.OutputPortMeta(id = id, name = loadType, nameCode = name, optional = own)
