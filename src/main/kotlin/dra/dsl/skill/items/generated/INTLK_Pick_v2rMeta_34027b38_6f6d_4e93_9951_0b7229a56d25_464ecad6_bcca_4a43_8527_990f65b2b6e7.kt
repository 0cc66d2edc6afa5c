/*
 * Registers the INTLK_Pick_v2r skill as a SkillMeta object that borrows its skill tree instead of
 * building one.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * skillTree is read from INTLK_Pick_v2Meta_..., whose name carries the same two UUIDs. Changes to
 * that tree change this skill, and first use of this object initializes that one.
 */
@SubId("c4a141c1-cac5-432b-819f-e9448303f390")
object INTLK_Pick_v2rMeta_34027b38_6f6d_4e93_9951_0b7229a56d25_464ecad6_bcca_4a43_8527_990f65b2b6e7 : SkillMeta(
    primaryKey = UUID.fromString("34027b38-6f6d-4e93-9951-0b7229a56d25") to UUID.fromString("464ecad6-bcca-4a43-8527-990f65b2b6e7"),
    name = "INTLK_Pick_v2r",
    nameCode = NameCode("INTLK_Pick_v2r"),
    iconCode = "chuckPick",
    skillTree = INTLK_Pick_v2Meta_34027b38_6f6d_4e93_9951_0b7229a56d25_464ecad6_bcca_4a43_8527_990f65b2b6e7.skillTree,
    workcellTypePrimaryKeys = listOf(
    ),
    state = State.Developing,
    robotModel = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL,
        RobotModel.H_MODEL,
    ),
)


