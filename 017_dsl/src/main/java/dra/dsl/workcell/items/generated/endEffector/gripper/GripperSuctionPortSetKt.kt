package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.workcell.InputPortMeta
import dra.dsl.workcell.OutputPortMeta
import dra.dsl.workcell.WorkcellPortSetMeta
import dra.dsl.workcell.WorkcellPortType
import tornadofx.FX
import tornadofx.get
import java.util.UUID

/**
 * Unlike the grasp set, this one declares no output id pairs, so suctionOnOff, ventOnOff and
 * normallyOpen stand unlinked. Every output is non-nullable, and the single graspSensing input is
 * nullable. Aliases use each port's name as its message key.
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
            id = UUID.fromString("37d9a109-e308-4e6a-8e62-85841f34f51a"),
            name = "suctionOnOff",
            alias = FX.messages["suctionOnOff"],
            nullable = false,
        ),
        OutputPortMeta(
            id = UUID.fromString("b92c994e-7731-458b-aec8-24d4944787c7"),
            name = "ventOnOff",
            alias = FX.messages["ventOnOff"],
            nullable = false,
        ),
        OutputPortMeta(
            id = UUID.fromString("79f53944-322d-42c5-a3e2-28a68258e420"),
            name = "normallyOpen",
            alias = FX.messages["normallyOpen"],
            nullable = false,
        ),
    ),
    emptySet(),
    emptySet(),

    listOf(
        InputPortMeta(
            id = UUID.fromString("286cb16c-b840-4aba-a93a-8ccffecc4b39"),
            name = "graspSensing",
            alias = FX.messages["graspSensing"],
            nullable = true,
        )
    ),
    setOf(
        WorkcellPortType.Controller,
        WorkcellPortType.Flange,
        WorkcellPortType.Modbus
    ),
    true,
    false,
)

private fun OutputPortMeta(id: java.util.UUID, name: String, alias: String?, nullable: Boolean?) = dra.dsl.workcell.OutputPortMeta(id = id, name = name, nameCode = alias, optional = nullable)
private fun InputPortMeta(id: java.util.UUID, name: String, alias: String?, nullable: Boolean) = dra.dsl.workcell.InputPortMeta(id = id, name = name, nameCode = alias, optional = nullable)
