package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta

import java.util.UUID

/**
 * This skill uses the package-level tree, so edits to that tree's components or script change this
 * skill too. It lists four robot models.
 */
@SubId("6b7887c5-f6b7-4594-8570-1e3879175df4")
object SET_FOCAS_COBOSOLMeta_45e31d7f_a66d_4309_84bd_9698932575ae_2c4015ae_f321_410b_b05f_bd7f3df71b19 : SkillMeta(
    UUID.fromString("45e31d7f-a66d-4309-84bd-9698932575ae") to UUID.fromString("2c4015ae-f321-410b-b05f-bd7f3df71b19"),
    "SET_FOCAS_COBOSOL",
    NameCode("SET_FOCAS"),
    "turningCenter",
    tree,
    emptyList(),
    SkillMeta.State.Developing,
    listOf(
        SkillMeta.RobotModel.M_MODEL,
        SkillMeta.RobotModel.A_FTS_MODEL,
        SkillMeta.RobotModel.A_NON_FTS_MODEL,
        SkillMeta.RobotModel.H_MODEL
    )
)
