package dra.dsl.workcell.items.generated.endEffector.tools

import dra.dsl.SubId
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState
import java.util.UUID
import tornadofx.FX
import tornadofx.get

/**
 * Deprecated tool type in the Tools category. A flange takes at most 4 of these. Its ports come
 * from polishToolPortSetMeta, and its icons use the "polishingTool" prefix.
 */
@SubId("68145446-3dfc-4bdb-a436-b7ff7c1df10b")
object PolishToolType_10f7c497_2df0_4f74_b2f9_1d9b9579b1c7_130dd6f1_349f_40d2_a788_f72e9433b40a : GeneratedWorkcellType<PolishTool_10f7c497_2df0_4f74_b2f9_1d9b9579b1c7_130dd6f1_349f_40d2_a788_f72e9433b40a>(
    primaryKey = UUID.fromString("10f7c497-2df0-4f74-b2f9-1d9b9579b1c7") to UUID.fromString("130dd6f1-349f-40d2-a788-f72e9433b40a"),
    category = EndEffectorCategory.Tools,
    itemClass = PolishTool_10f7c497_2df0_4f74_b2f9_1d9b9579b1c7_130dd6f1_349f_40d2_a788_f72e9433b40a::class,
    order = 4,
    nameCode = FX.messages["W_TP_00578_01"],
    iconCode = "polishingTool",
    portSetMeta = polishToolPortSetMeta,
    state = WorkcellTypeState.Deprecated
)



/**
 * The instance class this type names. Its own file is not in the source, so it is written here,
 * beside the type, with the type's SubId, name and icon as its defaults.
 */
@SubId("68145446-3dfc-4bdb-a436-b7ff7c1df10b")
data class PolishTool_10f7c497_2df0_4f74_b2f9_1d9b9579b1c7_130dd6f1_349f_40d2_a788_f72e9433b40a(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = FX.messages["W_TP_00578_01"],
    val iconCode: String = "polishingTool",
    override val enable: Boolean = false,
    override val toolCenterPosition: dra.dsl.workcell.WorkcellToolCenterPosition = dra.dsl.workcell.WorkcellToolCenterPosition()
) : dra.dsl.workcell.WorkcellItem(), dra.dsl.workcell.HasToolCenterPosition

// The port set this type names: none of its ports is in the source, so it has the defaults.
private val polishToolPortSetMeta = dra.dsl.workcell.WorkcellPortSetMeta()
