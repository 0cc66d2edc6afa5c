/*
 * Registers the ScrewDriver_v1 end-effector tool type as a single object, linking its two-UUID
 * primary key to the item class, the Tools category, display codes and the shared
 * screwDriverPortSetMeta.
 */
package dra.dsl.workcell.items.generated.endEffector.tools

import dra.dsl.SubId
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState
import java.util.UUID

/**
 * The primaryKey pair keeps the first UUID first and the second UUID second, the same order used
 * in the class and object names.
 */
@SubId("f252981e-d7df-4f90-8d1e-407ad28cae13")
object ScrewDriver_v1Type_c3e50647_fbc5_4e21_87e9_5e21557aa6c1_a8ae0a5e_328d_4f2e_937c_087bf45c2fd6 : GeneratedWorkcellType<ScrewDriver_v1_c3e50647_fbc5_4e21_87e9_5e21557aa6c1_a8ae0a5e_328d_4f2e_937c_087bf45c2fd6>(
    primaryKey = UUID.fromString("c3e50647-fbc5-4e21-87e9-5e21557aa6c1") to UUID.fromString("a8ae0a5e-328d-4f2e-937c-087bf45c2fd6"),
    category = EndEffectorCategory.Tools,
    itemClass = ScrewDriver_v1_c3e50647_fbc5_4e21_87e9_5e21557aa6c1_a8ae0a5e_328d_4f2e_937c_087bf45c2fd6::class,
    order = 99999,
    nameCode = "ScrewDriver_v1",
    iconCode = "screwdriver",
    portSetMeta = screwDriverPortSetMeta,
    state = WorkcellTypeState.Developing,
)


