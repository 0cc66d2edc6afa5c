package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The object name embeds both UUIDs of the constructor's pair, in the same order. Edit the name
 * and the pair together so they keep matching.
 */
@SubId("7bcb4ab3-9568-4e56-8472-cee10674624c")
object _1_0_Command_Open_TC_DoorMeta_bd571387_e5f9_4180_b610_50af295865ee_7bcb4ab3_9568_4e56_8472_cee10674624c :
    SkillMeta(
        (UUID.fromString("bd571387-e5f9-4180-b610-50af295865ee") to UUID.fromString("7bcb4ab3-9568-4e56-8472-cee10674624c")),
        "1_0 Command Open TC Door",
        NameCode("W_TP_01137_01"),
        "tcDoorOpen",
        tree,
        listOf(
            (UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136") to UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0"))
        ),
        State.Deprecated,
        listOf(
            RobotModel.M_MODEL,
            RobotModel.A_FTS_MODEL,
            RobotModel.A_NON_FTS_MODEL,
            RobotModel.H_MODEL
        )
    )
