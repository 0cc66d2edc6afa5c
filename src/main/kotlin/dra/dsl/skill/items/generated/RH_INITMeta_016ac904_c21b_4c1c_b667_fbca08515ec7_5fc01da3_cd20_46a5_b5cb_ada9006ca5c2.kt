/*
 * Registers the RH_INIT skill as a SkillMeta singleton whose tree is initTree, a top-level val
 * declared in another file of the same package.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * Because this object reads initTree across files, initTree cannot be made private. The
 * resourceCollection here is electricGripper2, while RH_GRASP uses grasp.
 */
@SubId("8d850554-45fb-4fd8-b916-09ebc1493f16")
object RH_INITMeta_016ac904_c21b_4c1c_b667_fbca08515ec7_5fc01da3_cd20_46a5_b5cb_ada9006ca5c2 : SkillMeta(
    /*skillId =*/ UUID.fromString("016ac904-c21b-4c1c-b667-fbca08515ec7") to UUID.fromString("5fc01da3-cd20-46a5-b5cb-ada9006ca5c2"),
    /*label =*/ "RH_INIT",
    /*resourceKey =*/ NameCode("RH_INIT"),
    /*resourceCollection =*/ "electricGripper2",
    /*tree =*/ initTree,
    /*requirements =*/ emptyList(),
    /*state =*/ SkillMeta.State.Developing,
    /*targetRobotModels =*/ listOf(SkillMeta.RobotModel.M_MODEL, SkillMeta.RobotModel.A_FTS_MODEL, SkillMeta.RobotModel.A_NON_FTS_MODEL, SkillMeta.RobotModel.H_MODEL),
)
