package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta

import java.util.UUID

/**
 * Registers the multipass circular move skill with no dependencies, still marked Developing, for
 * the same four robot models as the skills above.
 */
@SubId("d0477339-0e43-4fa3-a823-0686a903d52f")
object MultiPassMoveC_v1Meta_6c7d4e96_2c68_4d3f_a4e6_ccfa6c5ba4ae_e2d74b20_9ede_49fe_9269_20b6881fd53d :
  SkillMeta(
    primaryKey =
    UUID.fromString("6c7d4e96-2c68-4d3f-a4e6-ccfa6c5ba4ae") to UUID.fromString("e2d74b20-9ede-49fe-9269-20b6881fd53d") ,
    name = "MultiPassMoveC_v1",
    nameCode = NameCode("MultiPassMoveC_v1"),
    iconCode = "airblow",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(),
    state = SkillMeta.State.Developing,
    robotModel = listOf(
      SkillMeta.RobotModel.M_MODEL,
      SkillMeta.RobotModel.A_FTS_MODEL,
      SkillMeta.RobotModel.A_NON_FTS_MODEL,
      SkillMeta.RobotModel.H_MODEL
    )
  )


