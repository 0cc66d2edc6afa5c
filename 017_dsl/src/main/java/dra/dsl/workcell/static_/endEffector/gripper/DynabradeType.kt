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
 * Shares its SubId and portSetMeta with Dynabrade, so the type's port layout matches each item's
 * default portSet. It is deprecated, with order 999999.
 */
@SubId("68145446-3dfc-4bdb-a436-b7ff7c1df10b")
@WorkcellTypeCompanyLogo("/dra/dsl/workcell/static/workcell-company-logo/dynablade", mimeType = "image/png")
object DynabradeType : GeneratedWorkcellType<Dynabrade>(
    UUID.fromString("10f7c497-2df0-4f74-b2f9-1d9b9579b1c7") to
            UUID.fromString("130dd6f1-349f-40d2-a788-f72e9433b40a"),
    category = EndEffectorCategory.Tools,
    Dynabrade::class,
    name = FX.messages["Dynabrade"],
    order = 999999,
    icon = "polishingTool",
    portSetMeta = portSetMeta,
    state = WorkcellTypeState.Deprecated,
)
