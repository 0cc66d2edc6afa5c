package dra.dsl.workcell.items.generated.endEffector.tools

import dra.dsl.SubId
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState
import java.util.UUID
import tornadofx.FX
import tornadofx.get

/**
 * Deprecated tool type in the Tools category. A flange takes at most 3 of these. Its ports come
 * from deburringToolPortSetMeta, and its icons use the "deburringTool" prefix.
 */
@SubId("97dd5086-cf4c-4c57-9540-1932d8a999c7")
object DeburringToolType_474138d0_768e_45c5_a0cf_1710e30edeca_97dd5086_cf4c_4c57_9540_1932d8a999c7 : GeneratedWorkcellType<DeburringTool_474138d0_768e_45c5_a0cf_1710e30edeca_97dd5086_cf4c_4c57_9540_1932d8a999c7>(
    primaryKey = UUID.fromString("474138d0-768e-45c5-a0cf-1710e30edeca") to UUID.fromString("97dd5086-cf4c-4c57-9540-1932d8a999c7"),
    category = EndEffectorCategory.Tools,
    itemClass =  DeburringTool_474138d0_768e_45c5_a0cf_1710e30edeca_97dd5086_cf4c_4c57_9540_1932d8a999c7::class,
    order = 3,
    nameCode = FX.messages["W_TP_00186_01"],
    iconCode = "deburringTool",
    portSetMeta = deburringToolPortSetMeta,
    state = WorkcellTypeState.Deprecated
)



/**
 * The instance class this type names. Its own file is not in the source, so it is written here,
 * beside the type, with the type's SubId, name and icon as its defaults.
 */
@SubId("97dd5086-cf4c-4c57-9540-1932d8a999c7")
data class DeburringTool_474138d0_768e_45c5_a0cf_1710e30edeca_97dd5086_cf4c_4c57_9540_1932d8a999c7(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = FX.messages["W_TP_00186_01"],
    val iconCode: String = "deburringTool",
    override val enable: Boolean = false,
    override val toolCenterPosition: dra.dsl.workcell.WorkcellToolCenterPosition = dra.dsl.workcell.WorkcellToolCenterPosition()
) : dra.dsl.workcell.WorkcellItem(), dra.dsl.workcell.HasToolCenterPosition

// The port set this type names: none of its ports is in the source, so it has the defaults.
private val deburringToolPortSetMeta = dra.dsl.workcell.WorkcellPortSetMeta()
