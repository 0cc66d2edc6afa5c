package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State

import java.util.UUID

/**
 * `tree` is the package-level value from this package's DongTool file; the UUID pair matches the
 * two UUIDs in the object's name.
 */
@SubId("6560f115-94fb-47d2-bcad-7801f00fb6d7")
object DongToolMeta_e3ca271f_1bbc_4f1a_8f2f_f83ebe69f059_79a2d9c5_99d6_468d_8c6a_ef15e2204f9a : SkillMeta(
    UUID.fromString("e3ca271f-1bbc-4f1a-8f2f-f83ebe69f059") to UUID.fromString("79a2d9c5-99d6-468d-8c6a-ef15e2204f9a"),
    "DongTool",
    NameCode("Dong"),
    "polishingTool",
    tree,
    emptyList(),
    State.Developing,
    listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL))
