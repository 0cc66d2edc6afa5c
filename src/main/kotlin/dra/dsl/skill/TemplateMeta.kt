/*
 * Abstract metadata shared by templates: key, naming, workcell item sets, skill tree and robot
 * models.
 */
package dra.dsl.skill

import dra.common.view.NameCode
import java.util.UUID

abstract class TemplateMeta(
    val primaryKey: Pair<UUID, UUID>,
    val name: String,
    val nameCode: NameCode,
    val iconCode: String,
    val workcellItemSets: List<WorkcellItemSet>,
    val skillTree: SkillTree,
    val robotModel: List<SkillMeta.RobotModel> = listOf(
        SkillMeta.RobotModel.M_MODEL,
        SkillMeta.RobotModel.A_FTS_MODEL,
        SkillMeta.RobotModel.A_NON_FTS_MODEL,
        SkillMeta.RobotModel.H_MODEL
    )
)
