package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState

import java.util.UUID

import tornadofx.FX
import tornadofx.get

/**
 * The SubId repeats the second UUID of the type pair. The name is resolved from FX.messages once,
 * when the object is first initialized, so it stays fixed afterwards.
 */
@SubId("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")
object VacuumGripper2_0Type_fd932878_c8e0_4920_abc5_b42805c52619_0e6c3c9c_6dbb_4be4_897b_93b2f80f4ecb :
  GeneratedWorkcellType<VacuumGripper2_0_fd932878_c8e0_4920_abc5_b42805c52619_0e6c3c9c_6dbb_4be4_897b_93b2f80f4ecb>(
    UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"),
    EndEffectorCategory.Gripper,
    VacuumGripper2_0_fd932878_c8e0_4920_abc5_b42805c52619_0e6c3c9c_6dbb_4be4_897b_93b2f80f4ecb::class,
    99999,
    nameCode = FX.messages["W_TP_00923_01"],
    iconCode = "vacummGripper",
    portSetMeta = portSetMeta,
    state = WorkcellTypeState.Deprecated
  )



/**
 * The instance class this type names. Its own file is not in the source, so it is written here,
 * beside the type, with the type's SubId, name and icon as its defaults.
 */
@SubId("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")
data class VacuumGripper2_0_fd932878_c8e0_4920_abc5_b42805c52619_0e6c3c9c_6dbb_4be4_897b_93b2f80f4ecb(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = FX.messages["W_TP_00923_01"],
    val iconCode: String = "vacummGripper",
    override val enable: Boolean = false,
    override val toolCenterPosition: dra.dsl.workcell.WorkcellToolCenterPosition = dra.dsl.workcell.WorkcellToolCenterPosition()
) : dra.dsl.workcell.WorkcellItem(), dra.dsl.workcell.HasToolCenterPosition

// The port set this type names: none of its ports is in the source, so it has the defaults.
private val portSetMeta = dra.dsl.workcell.WorkcellPortSetMeta()
