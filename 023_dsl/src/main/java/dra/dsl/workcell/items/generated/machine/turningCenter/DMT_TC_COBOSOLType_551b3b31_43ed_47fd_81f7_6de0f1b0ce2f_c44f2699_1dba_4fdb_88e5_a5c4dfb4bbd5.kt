package dra.dsl.workcell.items.generated.machine.turningCenter

import dra.dsl.SubId
import dra.dsl.WorkcellTypeCompanyLogo
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.MachineCategory
import dra.dsl.workcell.WorkcellTypeState

import java.util.UUID

@SubId("490c6f18-c724-4760-91b7-5e919555b0af")
@WorkcellTypeCompanyLogo("/dra/dsl/workcell/static/workcell-company-logo/490c6f18-c724-4760-91b7-5e919555b0af", "image/jpeg")
object DMT_TC_COBOSOLType_551b3b31_43ed_47fd_81f7_6de0f1b0ce2f_c44f2699_1dba_4fdb_88e5_a5c4dfb4bbd5 : GeneratedWorkcellType<DMT_TC_COBOSOL_551b3b31_43ed_47fd_81f7_6de0f1b0ce2f_c44f2699_1dba_4fdb_88e5_a5c4dfb4bbd5>(
    UUID.fromString("551b3b31-43ed-47fd-81f7-6de0f1b0ce2f") to
        UUID.fromString("c44f2699-1dba-4fdb-88e5-a5c4dfb4bbd5"),
    MachineCategory.TurningCenter,
    DMT_TC_COBOSOL_551b3b31_43ed_47fd_81f7_6de0f1b0ce2f_c44f2699_1dba_4fdb_88e5_a5c4dfb4bbd5::class,
    99999,
    "DMT_TC_COBOSOL",
    "turningCenter",
    portSetMeta,
    WorkcellTypeState.Developing,
)
