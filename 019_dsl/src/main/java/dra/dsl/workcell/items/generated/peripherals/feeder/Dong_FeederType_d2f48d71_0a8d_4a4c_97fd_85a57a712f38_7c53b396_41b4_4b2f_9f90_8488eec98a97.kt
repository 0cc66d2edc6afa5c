package dra.dsl.workcell.items.generated.peripherals.feeder

import dra.dsl.SubId
import dra.dsl.WorkcellTypeCompanyLogo
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.PeripheralsCategory
import dra.dsl.workcell.WorkcellTypeState

import java.util.UUID

/**
 * Registers this feeder type. The UUID pair is the one spelled out in both class names. The SubId
 * and the logo path's last segment match the SubId on the item class.
 */
@SubId("9f8369b5-0c9f-4c3d-a0fb-1d011846e4c3")
@WorkcellTypeCompanyLogo("/dra/dsl/workcell/static/workcell-company-logo/9f8369b5-0c9f-4c3d-a0fb-1d011846e4c3", mimeType = "image/jpeg")
object Dong_FeederType_d2f48d71_0a8d_4a4c_97fd_85a57a712f38_7c53b396_41b4_4b2f_9f90_8488eec98a97
    : GeneratedWorkcellType<Dong_Feeder_d2f48d71_0a8d_4a4c_97fd_85a57a712f38_7c53b396_41b4_4b2f_9f90_8488eec98a97>(
    UUID.fromString("d2f48d71-0a8d-4a4c-97fd-85a57a712f38") to UUID.fromString("7c53b396-41b4-4b2f-9f90-8488eec98a97"),
    PeripheralsCategory.Feeder,
    Dong_Feeder_d2f48d71_0a8d_4a4c_97fd_85a57a712f38_7c53b396_41b4_4b2f_9f90_8488eec98a97::class,
    99999,
    "Dong_Feeder",
    "pallet",
    portSetMeta,
    WorkcellTypeState.Developing,
)
