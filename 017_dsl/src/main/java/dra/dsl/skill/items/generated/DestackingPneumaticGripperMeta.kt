package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * Differs from the electric plain variant only by id, parameter and the pneumatic requires pair.
 * All three plain destacking metas share the definitionId and the "pick" instance.
 */
@SubId("f807a711-8d0f-4002-97ec-a7b11721dfc2")
object DestackingPneumaticGripperMeta : SkillMeta(
    primaryKey = UUID.fromString("e363af13-e1a1-4750-a475-a5182d53b731") to
        UUID.fromString("17f555fc-624a-4085-a8a2-18ef5f4b24e4"),
    name = "1_7 Skill Destacking (Pneumatic Gripper)",
    nameCode = NameCode("W_TP_01187_01"),
    iconCode = "pick",
    skillTree = DestackingPneumaticGripper,
    workcellTypePrimaryKeys = listOf(
        UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")
    ),
    state = SkillMeta.State.Deprecated,
    robotModel = listOf(
        SkillMeta.RobotModel.M_MODEL,
        SkillMeta.RobotModel.A_FTS_MODEL,
        SkillMeta.RobotModel.A_NON_FTS_MODEL,
        SkillMeta.RobotModel.H_MODEL
    )
)


