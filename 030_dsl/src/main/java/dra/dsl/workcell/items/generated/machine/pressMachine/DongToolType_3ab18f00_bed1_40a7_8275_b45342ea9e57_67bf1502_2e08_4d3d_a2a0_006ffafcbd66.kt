package dra.dsl.workcell.items.generated.machine.pressMachine

import dra.dsl.SubId
import dra.dsl.WorkcellTypeCompanyLogo
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.MachineCategory
import dra.dsl.workcell.WorkcellTypeState

import java.util.UUID

import tornadofx.FX
import tornadofx.get

/**
 * The logo path ends in this object's SubId value. The display name is read from FX.messages once,
 * when the object initializes, so the bundle must already be loaded then.
 */
@SubId("a048ded8-83aa-44d0-91ff-0acd14bbbdf4")
@WorkcellTypeCompanyLogo(value = "/dra/dsl/workcell/static/workcell-company-logo/a048ded8-83aa-44d0-91ff-0acd14bbbdf4", mimeType = "image/jpeg")
object DongToolType_3ab18f00_bed1_40a7_8275_b45342ea9e57_67bf1502_2e08_4d3d_a2a0_006ffafcbd66
    : GeneratedWorkcellType<DongTool_3ab18f00_bed1_40a7_8275_b45342ea9e57_67bf1502_2e08_4d3d_a2a0_006ffafcbd66>(
    (UUID.fromString("3ab18f00-bed1-40a7-8275-b45342ea9e57") to UUID.fromString("67bf1502-2e08-4d3d-a2a0-006ffafcbd66")),
    MachineCategory.PressMachine,
    DongTool_3ab18f00_bed1_40a7_8275_b45342ea9e57_67bf1502_2e08_4d3d_a2a0_006ffafcbd66::class,
    99999,
    FX.messages["W_TP_00578_01"],
    "gluingTool",
    portSetMeta,
    WorkcellTypeState.Developing
)
