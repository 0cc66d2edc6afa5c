package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * The id pair repeats the two UUIDs in this file's name. The skill is still Developing, targets
 * four robot models, and uses the tree defined alongside it.
 */
@SubId("75d99e2d-6458-474c-ba75-26591b2d393d")
object Dryrun_Arcoff_v1Meta_4e26feab_a5d9_4693_830f_e65987dd6c72_50fa1f98_9591_4ccf_9921_d19ee15330c1 : SkillMeta(id = UUID.fromString("4e26feab-a5d9-4693-830f-e65987dd6c72") to UUID.fromString("50fa1f98-9591-4ccf-9921-d19ee15330c1"),
    name =  "Dryrun_Arcoff_v1",
    nameCode =  NameCode("Dryrun_Arcoff_v1"),
    systemCode =  "gluePoint",
    skillTree =  tree,
    dependecies =  listOf(),
    state =  State.Developing,
    targetModels =  listOf(RobotModel.M_MODEL,RobotModel.A_FTS_MODEL,RobotModel.A_NON_FTS_MODEL,RobotModel.H_MODEL),
)
