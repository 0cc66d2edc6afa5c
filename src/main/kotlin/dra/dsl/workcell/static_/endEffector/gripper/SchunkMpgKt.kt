/*
 * Defines the port layout for every SchunkMpg, with values identical to schunkEgpPortSetMeta. It
 * has grasp and release outputs linked as one id pair and grasp_sensor and release_sensor inputs,
 * all offered on the Controller, Flange and Modbus port types.
 */
package dra.dsl.workcell.static_.endEffector.gripper

import dra.dsl.workcell.InputPortMeta
import dra.dsl.workcell.OutputPortMeta
import dra.dsl.workcell.WorkcellPortSetMeta
import dra.dsl.workcell.WorkcellPortType

import java.util.UUID

import tornadofx.FX
import tornadofx.get

/**
 * The ids and message keys duplicate the EGP meta, so editing one without the other makes the two
 * gripper models diverge; labels are resolved once, at initialization.
 */
internal val schunkMpgPortSetMeta = WorkcellPortSetMeta(
    true,
    false,
    setOf(
        WorkcellPortType.Controller,
        WorkcellPortType.Flange,
        WorkcellPortType.Modbus
    ),
    listOf(
        OutputPortMeta(UUID.fromString("c9123eb5-bd88-4a6e-8d75-d0d77f95d7b0"), "grasp",
            FX.messages["W_TP_00984_01"], false),
        OutputPortMeta(UUID.fromString("6a98e7ff-5bc3-44b8-b02f-3f70b7fc223e"), "release",
            FX.messages["W_TP_00650_01"], false)
    ),
    setOf(
        UUID.fromString("c9123eb5-bd88-4a6e-8d75-d0d77f95d7b0") to UUID.fromString("6a98e7ff-5bc3-44b8-b02f-3f70b7fc223e")
    ),
    emptySet(),
    listOf(
        InputPortMeta(UUID.fromString("b4e7b72c-7841-45c4-92bb-675bad8fdd07"), "grasp_sensor",
            FX.messages["W_TP_00302_01"], true),
        InputPortMeta(UUID.fromString("bb7dc2a9-bccb-40a7-af76-65f4a7ccc30f"), "release_sensor",
            FX.messages["W_TP_00648_01"], true)
    ),
    setOf(
        WorkcellPortType.Controller,
        WorkcellPortType.Flange,
        WorkcellPortType.Modbus
    ),
    true,
    false
)
