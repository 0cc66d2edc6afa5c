package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Unlike the pallet and chuck objects, this one lists a single pair. A malformed UUID string makes
 * UUID.fromString throw IllegalArgumentException on first access to the object, not at compile
 * time.
 */
@SubId("dc7fbf5e-fa89-4fb5-809a-1c5540cc7242")
object _1_6_Command_Check_Screw_DriveMeta_f17a6831_7110_456a_9e1d_d7a1dab19cdb_0f94f288_84a3_4f63_ac93_b774f2e0c581 :
    SkillMeta(
        UUID.fromString("f17a6831-7110-456a-9e1d-d7a1dab19cdb") to UUID.fromString("0f94f288-84a3-4f63-ac93-b774f2e0c581"),
        "1_6 Command Check Screw Drive",
        NameCode("W_TP_00703_01"),
        "screwTorqueOk",
        tree,
        listOf(
            UUID.fromString("c673f49d-ef2e-42d3-8fc8-c5e7f3d535cf") to UUID.fromString("ddeadd1f-1d54-4441-9586-5d7ef10c3a30"),
        ),
        State.Deprecated,
        listOf(
 RobotModel.M_MODEL,
 RobotModel.A_FTS_MODEL,
 RobotModel.A_NON_FTS_MODEL,
 RobotModel.H_MODEL,
 )
    )
