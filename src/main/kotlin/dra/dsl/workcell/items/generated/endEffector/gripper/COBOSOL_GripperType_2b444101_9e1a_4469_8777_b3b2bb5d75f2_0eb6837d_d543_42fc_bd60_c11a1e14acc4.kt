package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState
import java.util.UUID

/**
 * Registers the COBOSOL_Gripper class as a Gripper end-effector type, keyed by the UUID pair below
 * and marked as still Developing.
 */
@SubId("3f073a52-aef3-47e9-81b6-74cd14a069e6")
object COBOSOL_GripperType_2b444101_9e1a_4469_8777_b3b2bb5d75f2_0eb6837d_d543_42fc_bd60_c11a1e14acc4 : GeneratedWorkcellType<COBOSOL_Gripper_2b444101_9e1a_4469_8777_b3b2bb5d75f2_0eb6837d_d543_42fc_bd60_c11a1e14acc4>(
    UUID.fromString("2b444101-9e1a-4469-8777-b3b2bb5d75f2") to UUID.fromString("0eb6837d-d543-42fc-bd60-c11a1e14acc4"),
    EndEffectorCategory.Gripper,
    COBOSOL_Gripper_2b444101_9e1a_4469_8777_b3b2bb5d75f2_0eb6837d_d543_42fc_bd60_c11a1e14acc4::class,
    99999, "COBOSOL_Gripper", "gripper", portSetMeta, WorkcellTypeState.Developing
)

/**
 * The instance class this type names. Its own file is not in the source, so it is written here,
 * beside the type, with the type's SubId, name and icon as its defaults.
 */
@SubId("3f073a52-aef3-47e9-81b6-74cd14a069e6")
data class COBOSOL_Gripper_2b444101_9e1a_4469_8777_b3b2bb5d75f2_0eb6837d_d543_42fc_bd60_c11a1e14acc4(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "COBOSOL_Gripper",
    val iconCode: String = "gripper",
    override val enable: Boolean = false,
    override val toolCenterPosition: dra.dsl.workcell.WorkcellToolCenterPosition = dra.dsl.workcell.WorkcellToolCenterPosition()
) : dra.dsl.workcell.WorkcellItem(), dra.dsl.workcell.HasToolCenterPosition

// The port set this type names: none of its ports is in the source, so it has the defaults.
private val portSetMeta = dra.dsl.workcell.WorkcellPortSetMeta()
