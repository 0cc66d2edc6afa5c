/*
 * Defines one private metadata value for a gripper's grasp/release port set. Each of the two
 * output ports and two sensor input ports has a fixed UUID, a plain name and a display alias read
 * from FX.messages. The file-local helpers convert those arguments into the workcell port meta
 * types.
 */
package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.workcell.InputPortMeta
import dra.dsl.workcell.OutputPortMeta
import dra.dsl.workcell.WorkcellPortSetMeta
import dra.dsl.workcell.WorkcellPortType
import tornadofx.FX
import tornadofx.get
import java.util.UUID

/**
 * The pair set links the grasp output's UUID to the release output's UUID, so a changed id must be
 * changed in both places.
 */
private val portSetMeta = WorkcellPortSetMeta(
    true,
    false,

    setOf(
        WorkcellPortType.Controller,
        WorkcellPortType.Flange,
        WorkcellPortType.Modbus
    ),
    listOf(
        OutputPortMeta(
            id = UUID.fromString("c9123eb5-bd88-4a6e-8d75-d0d77f95d7b0"),
            name = "grasp",
            alias = FX.messages["W_TP_00984_01"],
            nullable = false,
        ),
        OutputPortMeta(
            id = UUID.fromString("6a98e7ff-5bc3-44b8-b02f-3f70b7fc223e"),
            name = "release",
            alias = FX.messages["W_TP_00650_01"],
            nullable = false,
        ),
    ),
    setOf(
        UUID.fromString("c9123eb5-bd88-4a6e-8d75-d0d77f95d7b0") to UUID.fromString("6a98e7ff-5bc3-44b8-b02f-3f70b7fc223e"),
    ),
    emptySet(),

    listOf(
        InputPortMeta(
            id = UUID.fromString("b4e7b72c-7841-45c4-92bb-675bad8fdd07"),
            name = "grasp_sensor",
            alias = FX.messages["W_TP_00302_01"],
            nullable = true,
        ),
        InputPortMeta(
            id = UUID.fromString("bb7dc2a9-bccb-40a7-af76-65f4a7ccc30f"),
            name = "release_sensor",
            alias = FX.messages["W_TP_00648_01"],
            nullable = true,
        ),
    ),
    setOf(
        WorkcellPortType.Controller,
        WorkcellPortType.Flange,
        WorkcellPortType.Modbus
    ),
    true,
    false,
)

/**
 * Passes alias as nameCode and nullable as optional, so both outputs here get optional = false.
 */
private fun OutputPortMeta(id: java.util.UUID, name: String, alias: String?, nullable: Boolean?) = dra.dsl.workcell.OutputPortMeta(id = id, name = name, nameCode = alias, optional = nullable)
/**
 * Uses the same mapping; both sensor inputs pass nullable = true and so become optional.
 */
private fun InputPortMeta(id: java.util.UUID, name: String, alias: String?, nullable: Boolean) = dra.dsl.workcell.InputPortMeta(id = id, name = name, nameCode = alias, optional = nullable)
