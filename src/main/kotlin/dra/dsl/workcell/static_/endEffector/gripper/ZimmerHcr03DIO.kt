/*
 * Defines a port-based gripper item, ZimmerHcr03DIO, and its type object, both tied to one private
 * portSetMeta. That meta lists two outputs, grasp and release, and two inputs, grasp_sensor and
 * release_sensor, each with a description looked up in FX.messages. New items build their default
 * port set from it, and ZimmerHcr03DIOType registers the same meta, so items and type describe the
 * same ports.
 */
package dra.dsl.workcell.static_.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.workcell.HasPortSet
import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellPortSet
import dra.dsl.workcell.WorkcellToolCenterPosition
import dra.dsl.workcell.default
import dra.wci.model.model.ExternalWciItem
import java.util.UUID
import dra.dsl.workcell.InputPortMeta
import dra.dsl.workcell.OutputPortMeta
import dra.dsl.workcell.WorkcellPortSetMeta
import dra.dsl.workcell.WorkcellPortType
import tornadofx.FX
import tornadofx.get
import dra.dsl.WorkcellTypeCompanyLogo
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState

/**
 * When no portSet is passed, a new one is built by portSetMeta.default() for each constructed
 * instance.
 */
@SubId("4a867088-c03e-4817-95c2-132878101675")
data class ZimmerHcr03DIO(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "Zimmer_HRC-03-DIO",
    override val enable: Boolean = false,

    override val toolCenterPosition: WorkcellToolCenterPosition = WorkcellToolCenterPosition(),
    override val portSet: WorkcellPortSet = portSetMeta.default()

) : WorkcellItem(), HasPortSet, HasToolCenterPosition, ExternalWciItem

/**
 * Both outputs pass false and both inputs pass true as their last argument; the one pair in the
 * set repeats the grasp and release output ids, so those UUID strings must change together with
 * the output list.
 */
private val portSetMeta = WorkcellPortSetMeta(
    true,
    false,
    setOf(WorkcellPortType.Controller, WorkcellPortType.Flange, WorkcellPortType.Modbus),
    listOf(
        OutputPortMeta(
            id = UUID.fromString("c9123eb5-bd88-4a6e-8d75-d0d77f95d7b0"),
            name = "grasp",
            description = FX.messages["W_TP_00984_01"],
            false
        ),
        OutputPortMeta(
            id = UUID.fromString("6a98e7ff-5bc3-44b8-b02f-3f70b7fc223e"),
            name = "release",
            description = FX.messages["W_TP_00650_01"],
            false
        )
    ),
    setOf(
        UUID.fromString("c9123eb5-bd88-4a6e-8d75-d0d77f95d7b0") to UUID.fromString("6a98e7ff-5bc3-44b8-b02f-3f70b7fc223e")
    ),
    emptySet(),
    listOf(
        InputPortMeta(
            id = UUID.fromString("b4e7b72c-7841-45c4-92bb-675bad8fdd07"),
            name = "grasp_sensor",
            description = FX.messages["W_TP_00302_01"],
            true
        ),
        InputPortMeta(
            id = UUID.fromString("bb7dc2a9-bccb-40a7-af76-65f4a7ccc30f"),
            name = "release_sensor",
            description = FX.messages["W_TP_00648_01"],
            true
        )
    ),
    setOf(WorkcellPortType.Controller, WorkcellPortType.Flange, WorkcellPortType.Modbus),
    true,
    false
)

/**
 * Forwards description to the nameCode parameter of the workcell port meta class and passes the
 * other arguments as given.
 */
private fun OutputPortMeta(id: java.util.UUID, name: String, description: String?, optional: Boolean?) = dra.dsl.workcell.OutputPortMeta(id = id, name = name, nameCode = description, optional = optional)
/**
 * Same as above for inputs, except that optional here is a non-null Boolean.
 */
private fun InputPortMeta(id: java.util.UUID, name: String, description: String?, optional: Boolean) = dra.dsl.workcell.InputPortMeta(id = id, name = name, nameCode = description, optional = optional)

/**
 * Registers ZimmerHcr03DIO as a deprecated gripper with the shared portSetMeta and the PNG logo
 * path given in the annotation; its sub id matches the item class.
 */
@Suppress("ClassName")
@WorkcellTypeCompanyLogo("/dra/dsl/workcell/static/workcell-company-logo/zimmer", mimeType = "image/png")
@SubId("4a867088-c03e-4817-95c2-132878101675")
object ZimmerHcr03DIOType : GeneratedWorkcellType<ZimmerHcr03DIO>(
    UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7") to UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
    EndEffectorCategory.Gripper,
    ZimmerHcr03DIO::class,
    999999,
    "Zimmer_HRC-03-DIO",
    iconCode = "icon electricGripper",
    portSetMeta = portSetMeta,
    state = WorkcellTypeState.Deprecated
)


