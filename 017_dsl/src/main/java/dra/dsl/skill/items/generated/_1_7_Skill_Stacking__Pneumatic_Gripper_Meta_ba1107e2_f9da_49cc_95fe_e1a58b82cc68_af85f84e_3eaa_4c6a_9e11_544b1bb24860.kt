package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID
import kotlin.collections.listOf

/**
 * The UUID pair here is repeated in this object's name and in the tree object's name. It shares
 * name code W_TP_01186_01 and the "place" image with the vacuum gripper stacking skill.
 */
@SubId("4792bc54-985f-4846-850b-bec1dabf7642")
object _1_7_Skill_Stacking__Pneumatic_Gripper_Meta_ba1107e2_f9da_49cc_95fe_e1a58b82cc68_af85f84e_3eaa_4c6a_9e11_544b1bb24860 : SkillMeta(
    UUID.fromString("ba1107e2-f9da-49cc-95fe-e1a58b82cc68") to UUID.fromString("af85f84e-3eaa-4c6a-9e11-544b1bb24860"),
    "1_7 Skill Stacking (Pneumatic Gripper)",
    NameCode("W_TP_01186_01"),
    iconCode = "place",
    Ba1107e2_f9da_49cc_95fe_e1a58b82cc68_af85f84e_3eaa_4c6a_9e11_544b1bb24860.tree,
    workcellTypePrimaryKeys = listOf(
        UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
    ),
    state = State.Deprecated,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)


