package dra.dsl.workcell.items.generated.machine.machiningCenter

import dra.dsl.SubId
import dra.dsl.WorkcellTypeCompanyLogo
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.MachineCategory
import dra.dsl.workcell.WorkcellTypeState

import java.util.UUID

/**
 * Same SubId as the item class, and the logo resource path ends with it; change all three
 * together.
 */
@SubId("ec222cd4-ebfd-4d22-be3a-630600f70fec")
@WorkcellTypeCompanyLogo(
    "/dra/dsl/workcell/static/workcell-company-logo/ec222cd4-ebfd-4d22-be3a-630600f70fec",
    "image/jpeg"
)
/**
 * The UUID pair given as workcellTypeId is also embedded in both class names, so these must stay
 * in step.
 */
object Focas_v1Type_933b6f05_61ff_4e61_bb51_a3350e1e4f6a_93f52e59_319a_41a7_9061_dfda68725ee9 : GeneratedWorkcellType<Focas_v1_933b6f05_61ff_4e61_bb51_a3350e1e4f6a_93f52e59_319a_41a7_9061_dfda68725ee9>(
    primaryKey = UUID.fromString("933b6f05-61ff-4e61-bb51-a3350e1e4f6a") to UUID.fromString("93f52e59-319a-41a7-9061-dfda68725ee9"),
    category = MachineCategory.MachiningCenter,
    itemClass = Focas_v1_933b6f05_61ff_4e61_bb51_a3350e1e4f6a_93f52e59_319a_41a7_9061_dfda68725ee9::class,
    order = 99999,
    nameCode = "Focas_v1",
    iconCode = "turningCenter",
    portSetMeta = portSetMeta,
    state = WorkcellTypeState.Developing,
)


