package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel.A_FTS_MODEL
import dra.dsl.skill.SkillMeta.RobotModel.A_NON_FTS_MODEL
import dra.dsl.skill.SkillMeta.RobotModel.H_MODEL
import dra.dsl.skill.SkillMeta.RobotModel.M_MODEL
import java.util.UUID

/**
 * The object name ends with both idsRev UUIDs, with dashes turned to underscores (b759eeae-c63a-…
 * becomes b759eeae_c63a_…). Editing idsRev therefore leaves the name out of step. The object is
 * Deprecated but still lists all four robot models.
 */
@SubId("95c0398b-bb74-445b-b039-df53bf451b3a")
object `_1_3_1_Command_Release__Electric_Gripper_Meta_b759eeae_c63a_49bc_8cb0_d17d6f9c5b56_cb10b423_9a5c_4b45_ac4c_77d844f7fd42` : SkillMeta(
    primaryKey = UUID.fromString("b759eeae-c63a-49bc-8cb0-d17d6f9c5b56") to UUID.fromString("cb10b423-9a5c-4b45-ac4c-77d844f7fd42"),
    name = "1_3_1 Command Release (Electric Gripper)",
    nameCode = NameCode("W_TP_00650_02"),
    iconCode = "release",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(
        Pair(UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"), UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")),
    ),
    state = SkillMeta.State.Deprecated,
    robotModel = listOf(M_MODEL, A_FTS_MODEL, A_NON_FTS_MODEL, H_MODEL),
)


