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



/**
 * The instance class this type names. Its own file is not in the source, so it is written here,
 * beside the type, with the type's SubId, name and icon as its defaults.
 */
@SubId("a725f176-67b5-4cba-95bf-2c97862106c6")
data class GluingTool_b8f2bf2e_867a_423c_a6db_dfc94588f4f7_a725f176_67b5_4cba_95bf_2c97862106c6(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = FX.messages["W_TP_00300_01"],
    val iconCode: String = "gluingTool",
    override val enable: Boolean = false,
    override val toolCenterPosition: dra.dsl.workcell.WorkcellToolCenterPosition = dra.dsl.workcell.WorkcellToolCenterPosition()
) : dra.dsl.workcell.WorkcellItem(), dra.dsl.workcell.HasToolCenterPosition

// The port set this type names: none of its ports is in the source, so it has the defaults.
private val gluingToolPortSetMeta = dra.dsl.workcell.WorkcellPortSetMeta()
