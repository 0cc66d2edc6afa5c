package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState

import java.util.UUID

/**
 * Generated DSL for [GripperSA_v1]
 */
@SubId("f765f34d-06ef-4e40-849c-e1270c204c3c")
object GripperSA_v1Type_7a87c9bb_5eac_4eae_abe5_a0958c36e9fb_f043aa1d_f6ae_4de3_ac84_86104ee5913f : GeneratedWorkcellType<GripperSA_v1_7a87c9bb_5eac_4eae_abe5_a0958c36e9fb_f043aa1d_f6ae_4de3_ac84_86104ee5913f>(UUID.fromString("7a87c9bb-5eac-4eae-abe5-a0958c36e9fb") to UUID.fromString("f043aa1d-f6ae-4de3-ac84-86104ee5913f"), EndEffectorCategory.Gripper, GripperSA_v1_7a87c9bb_5eac_4eae_abe5_a0958c36e9fb_f043aa1d_f6ae_4de3_ac84_86104ee5913f::class, 99999, "GripperSA_v1", "gripper", portSetMeta, WorkcellTypeState.Developing)

/**
 * The instance class this type names. Its own file is not in the source, so it is written here,
 * beside the type, with the type's SubId, name and icon as its defaults.
 */
@SubId("f765f34d-06ef-4e40-849c-e1270c204c3c")
data class GripperSA_v1_7a87c9bb_5eac_4eae_abe5_a0958c36e9fb_f043aa1d_f6ae_4de3_ac84_86104ee5913f(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "GripperSA_v1",
    val iconCode: String = "gripper",
    override val enable: Boolean = false,
    override val toolCenterPosition: dra.dsl.workcell.WorkcellToolCenterPosition = dra.dsl.workcell.WorkcellToolCenterPosition()
) : dra.dsl.workcell.WorkcellItem(), dra.dsl.workcell.HasToolCenterPosition

// The port set this type names: none of its ports is in the source, so it has the defaults.
private val portSetMeta = dra.dsl.workcell.WorkcellPortSetMeta()
