/*
 * Registers SchunkCoact as a deprecated gripper-category generated workcell type, tied to
 * schunkCoactPortSetMeta and the electricGripper icon.
 */
package dra.dsl.workcell.static_.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.WorkcellTypeCompanyLogo
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState
import java.util.UUID
import tornadofx.FX
import tornadofx.get

/**
 * SubId matches SchunkCoact's. The logo annotation gives a resource path without a file extension
 * and declares it as PNG. nameCode shares the item's default name key W_TP_01489_01, so both show
 * the same label.
 */
@SubId("4a867088-c03e-4817-95c2-132878101675")
@WorkcellTypeCompanyLogo(value = "/dra/dsl/workcell/static/workcell-company-logo/schunk", mimeType = "image/png")
object SchunkCoactType : GeneratedWorkcellType<SchunkCoact>(
    primaryKey = UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7") to UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
    category = EndEffectorCategory.Gripper,
    itemClass = SchunkCoact::class,
    order = 999999,
    nameCode = FX.messages["W_TP_01489_01"],
    iconCode = "icon electricGripper",
    portSetMeta = schunkCoactPortSetMeta,
    state = WorkcellTypeState.Deprecated
)


