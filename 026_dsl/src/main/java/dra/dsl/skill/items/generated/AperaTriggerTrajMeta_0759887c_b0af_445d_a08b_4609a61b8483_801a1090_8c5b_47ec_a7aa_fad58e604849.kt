package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * Registers the AperaTriggerTraj skill. The skill tree is the internal tree value in this package,
 * and the two UUIDs form its identifying pair.
 */
@SubId("39d96e84-021b-4e12-bc38-41ec10b40813")
object AperaTriggerTrajMeta_0759887c_b0af_445d_a08b_4609a61b8483_801a1090_8c5b_47ec_a7aa_fad58e604849 :
    SkillMeta(
        primaryKey = Pair(UUID.fromString("0759887c-b0af-445d-a08b-4609a61b8483"), UUID.fromString("801a1090-8c5b-47ec-a7aa-fad58e604849")),
        name = "AperaTriggerTraj",
        nameCode = NameCode("AperaTriggerTraj"),
        iconCode = "measure",
        skillTree = tree,
        workcellTypePrimaryKeys = listOf(),
        state = SkillMeta.State.Developing,
        robotModel = listOf(
            SkillMeta.RobotModel.M_MODEL,
            SkillMeta.RobotModel.A_FTS_MODEL,
            SkillMeta.RobotModel.A_NON_FTS_MODEL,
            SkillMeta.RobotModel.H_MODEL,
        )
    )


