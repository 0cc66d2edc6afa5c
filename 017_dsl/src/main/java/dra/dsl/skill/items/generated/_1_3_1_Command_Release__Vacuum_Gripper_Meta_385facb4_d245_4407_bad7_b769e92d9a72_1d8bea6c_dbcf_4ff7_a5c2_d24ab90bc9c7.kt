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
 * This is the vacuum variant of release. Like every Command Release object, its resources list
 * holds exactly one UUID pair. Its SubId, idsRev UUIDs and resources pair appear nowhere else
 * among these objects.
 */
@SubId("f41e7dfa-ef28-48d7-8e4b-bffe1e7add9f")
object `_1_3_1_Command_Release__Vacuum_Gripper_Meta_385facb4_d245_4407_bad7_b769e92d9a72_1d8bea6c_dbcf_4ff7_a5c2_d24ab90bc9c7` : SkillMeta(
    primaryKey = UUID.fromString("385facb4-d245-4407-bad7-b769e92d9a72") to UUID.fromString("1d8bea6c-dbcf-4ff7-a5c2-d24ab90bc9c7"),
    name = "1_3_1 Command Release (Vacuum Gripper)",
    nameCode = NameCode("W_TP_00650_02"),
    iconCode = "release",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(
        Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"), UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")),
    ),
    state = SkillMeta.State.Deprecated,
    robotModel = listOf(M_MODEL, A_FTS_MODEL, A_NON_FTS_MODEL, H_MODEL),
)


