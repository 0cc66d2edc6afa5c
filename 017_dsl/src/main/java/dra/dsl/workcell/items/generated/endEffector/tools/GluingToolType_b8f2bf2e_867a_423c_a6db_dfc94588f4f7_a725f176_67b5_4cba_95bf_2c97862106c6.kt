package dra.dsl.workcell.items.generated.endEffector.tools

import dra.dsl.SubId
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState
import java.util.UUID
import tornadofx.FX
import tornadofx.get

/**
 * Deprecated tool type in the Tools category. A flange takes at most 2 of these. Its ports come
 * from gluingToolPortSetMeta, and its icons use the "gluingTool" prefix.
 */
@SubId("a725f176-67b5-4cba-95bf-2c97862106c6")
object GluingToolType_b8f2bf2e_867a_423c_a6db_dfc94588f4f7_a725f176_67b5_4cba_95bf_2c97862106c6 : GeneratedWorkcellType<GluingTool_b8f2bf2e_867a_423c_a6db_dfc94588f4f7_a725f176_67b5_4cba_95bf_2c97862106c6>(
    primaryKey = UUID.fromString("b8f2bf2e-867a-423c-a6db-dfc94588f4f7") to UUID.fromString("a725f176-67b5-4cba-95bf-2c97862106c6"),
    category = EndEffectorCategory.Tools,
    itemClass =  GluingTool_b8f2bf2e_867a_423c_a6db_dfc94588f4f7_a725f176_67b5_4cba_95bf_2c97862106c6::class,
    order = 2,
    nameCode = FX.messages["W_TP_00300_01"],
    iconCode = "gluingTool",
    portSetMeta = gluingToolPortSetMeta,
    state = WorkcellTypeState.Deprecated
)


