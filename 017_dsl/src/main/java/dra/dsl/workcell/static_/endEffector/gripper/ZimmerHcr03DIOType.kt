package dra.dsl.workcell.static_.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.WorkcellTypeCompanyLogo
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState
import java.util.UUID

/**
 * Deprecated type. Its SubId equals ZimmerHcr03DIO's, and it passes the shared portSetMeta, so
 * editing that meta changes this type and new items' default ports.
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


