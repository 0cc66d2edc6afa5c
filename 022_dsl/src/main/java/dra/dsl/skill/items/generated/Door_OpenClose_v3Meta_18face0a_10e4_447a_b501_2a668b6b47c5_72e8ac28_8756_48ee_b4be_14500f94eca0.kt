package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State

import java.util.UUID

/**
 * The dslName tcManualDoorOpen does not follow displayName Door_OpenClose_v3, so renaming one
 * leaves the other unchanged. The uids pair matches the tree object's name suffix and must change
 * with it.
 */
@SubId("6a279ddf-3297-472b-a03b-fce9d7c31355")
object Door_OpenClose_v3Meta_18face0a_10e4_447a_b501_2a668b6b47c5_72e8ac28_8756_48ee_b4be_14500f94eca0 :
    SkillMeta(
        primaryKey = UUID.fromString("18face0a-10e4-447a-b501-2a668b6b47c5") to UUID.fromString("72e8ac28-8756-48ee-b4be-14500f94eca0"),
        name = "Door_OpenClose_v3",
        nameCode = NameCode(code = "Door_OpenClose_v3"),
        iconCode = "tcManualDoorOpen",
        skillTree = Door_OpenClose_v3_18face0a_10e4_447a_b501_2a668b6b47c5_72e8ac28_8756_48ee_b4be_14500f94eca0.tree,
        workcellTypePrimaryKeys = listOf(),
        state = State.Developing,
        robotModel = listOf(
            RobotModel.M_MODEL,
            RobotModel.A_FTS_MODEL,
            RobotModel.A_NON_FTS_MODEL,
            RobotModel.H_MODEL,
        )
    )


