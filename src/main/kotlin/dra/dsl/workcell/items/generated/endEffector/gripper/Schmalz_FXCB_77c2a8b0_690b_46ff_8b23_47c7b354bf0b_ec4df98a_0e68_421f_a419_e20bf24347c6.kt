/*
 * Defines a Schmalz_FXCB gripper workcell item and the fixed port layout its new instances start
 * with. The data class takes its portSet default from portSetMeta, so every instance built without
 * an explicit portSet gets the ports declared below. The two private helpers at the end adapt the
 * port entries' argument names to the real port-meta constructors.
 */
package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.workcell.HasPortSet
import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellPortSet
import dra.dsl.workcell.WorkcellToolCenterPosition
import dra.dsl.workcell.default

import java.util.UUID

import tornadofx.FX
import tornadofx.get
import dra.dsl.workcell.InputPortMeta
import dra.dsl.workcell.OutputPortMeta
import dra.dsl.workcell.WorkcellPortSetMeta
import dra.dsl.workcell.WorkcellPortType

/**
 * Each construction draws a fresh random id, so two default-built instances are never equal under
 * the generated equals. The default name is looked up in FX.messages at that moment.
 */
@SubId("c8d708e2-5a1c-4d69-a198-8a1582732d6e")
data class Schmalz_FXCB_77c2a8b0_690b_46ff_8b23_47c7b354bf0b_ec4df98a_0e68_421f_a419_e20bf24347c6(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = FX.messages["Schmalz_FXCB"],
    val iconCode: String = "Schmalz_FXCB",
    override val enable: Boolean = false,
    override val portSet: WorkcellPortSet = portSetMeta.default(),
    override val toolCenterPosition: WorkcellToolCenterPosition = WorkcellToolCenterPosition()
) : WorkcellItem(), HasPortSet, HasToolCenterPosition {
  /**
   * Replaces the generated toString so the printed label uses the hyphenated UUID form, while
   * still listing all six properties.
   */
  override fun toString() =
    "Schmalz_FXCB_77c2a8b0-690b-46ff-8b23-47c7b354bf0b_ec4df98a-0e68-421f-a419-e20bf24347c6(id=$id, name=$name, iconCode=$iconCode, enable=$enable, portSet=$portSet, toolCenterPosition=$toolCenterPosition)"
}

/**
 * Declares three required outputs (suctionOnOff, ventOnOff, normallyOpen) and one optional input
 * (graspSensing), each with a fixed UUID. Both port-type sets allow Controller, Flange and Modbus.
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

/**
 * Lets the entries above pass alias and nullable, forwarded as nameCode and optional; unlike the
 * input helper, nullable may be null here.
 */
private fun OutputPortMeta(id: java.util.UUID, name: String, alias: String?, nullable: Boolean?) = dra.dsl.workcell.OutputPortMeta(id = id, name = name, nameCode = alias, optional = nullable)
private fun InputPortMeta(id: java.util.UUID, name: String, alias: String?, nullable: Boolean) = dra.dsl.workcell.InputPortMeta(id = id, name = name, nameCode = alias, optional = nullable)
