package dra.dsl.workcell.items.generated.endEffector.tools

import dra.dsl.SubId
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState
import java.util.UUID
import tornadofx.FX
import tornadofx.get

/**
 * Deprecated tool type in the Tools category. A flange takes at most 6 of these. It borrows the
 * "gripper" icon prefix, and its ports come from customToolPortSetMeta.
 */
@SubId("b2e92840-48b6-4560-9c53-fadc9b37bb8e")
object CustomToolType_7dcd63c0_d91b_42d3_89c5_9e48a79d7d88_b2e92840_48b6_4560_9c53_fadc9b37bb8e : GeneratedWorkcellType<CustomTool_7dcd63c0_d91b_42d3_89c5_9e48a79d7d88_b2e92840_48b6_4560_9c53_fadc9b37bb8e>(
    primaryKey = UUID.fromString("7dcd63c0-d91b-42d3-89c5-9e48a79d7d88") to UUID.fromString("b2e92840-48b6-4560-9c53-fadc9b37bb8e"),
    category = EndEffectorCategory.Tools,
    itemClass = CustomTool_7dcd63c0_d91b_42d3_89c5_9e48a79d7d88_b2e92840_48b6_4560_9c53_fadc9b37bb8e::class,
    order = 6,
    nameCode = FX.messages["W_TP_00174_01"],
    iconCode = "gripper",
    portSetMeta = customToolPortSetMeta,
    state = WorkcellTypeState.Deprecated
)



/**
 * The instance class this type names. Its own file is not in the source, so it is written here,
 * beside the type, with the type's SubId, name and icon as its defaults.
 */
@SubId("b2e92840-48b6-4560-9c53-fadc9b37bb8e")
data class CustomTool_7dcd63c0_d91b_42d3_89c5_9e48a79d7d88_b2e92840_48b6_4560_9c53_fadc9b37bb8e(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = FX.messages["W_TP_00174_01"],
    val iconCode: String = "gripper",
    override val enable: Boolean = false,
    override val toolCenterPosition: dra.dsl.workcell.WorkcellToolCenterPosition = dra.dsl.workcell.WorkcellToolCenterPosition()
) : dra.dsl.workcell.WorkcellItem(), dra.dsl.workcell.HasToolCenterPosition

// The port set this type names: none of its ports is in the source, so it has the defaults.
private val customToolPortSetMeta = dra.dsl.workcell.WorkcellPortSetMeta()
