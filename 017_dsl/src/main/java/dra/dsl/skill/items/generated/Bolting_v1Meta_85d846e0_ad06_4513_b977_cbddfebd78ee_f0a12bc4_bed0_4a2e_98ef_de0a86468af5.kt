package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID

/**
 * The id pair matches the two UUIDs in this object's name. The skill is marked Deprecated. It
 * covers four robot models, and adoptReferenceFrom is empty, so it adopts no references from other
 * skills.
 */
@SubId("20b75729-25e7-4d66-9d9a-a6bb8c309900")
object Bolting_v1Meta_85d846e0_ad06_4513_b977_cbddfebd78ee_f0a12bc4_bed0_4a2e_98ef_de0a86468af5 :
        dra.dsl.skill.SkillMeta(
        id = UUID.fromString("85d846e0-ad06-4513-b977-cbddfebd78ee") to UUID.fromString("f0a12bc4-bed0-4a2e-98ef-de0a86468af5"),
        name = "Bolting_v1" /* view name */,
        miniNoteCode = NameCode("Bolting_v1"),
        taskTemplateId = "screwing",
        tree = tree,
        adoptReferenceFrom = emptyList(),
        state = SkillMeta.State.Deprecated,
        support = listOf(
            SkillMeta.RobotModel.M_MODEL,
            SkillMeta.RobotModel.A_FTS_MODEL,
            SkillMeta.RobotModel.A_NON_FTS_MODEL,
            SkillMeta.RobotModel.H_MODEL
        ),
  ){}
