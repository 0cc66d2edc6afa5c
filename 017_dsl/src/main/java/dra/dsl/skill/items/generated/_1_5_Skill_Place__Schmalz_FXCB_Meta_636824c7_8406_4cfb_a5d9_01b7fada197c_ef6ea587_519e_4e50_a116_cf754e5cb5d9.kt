package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Each SubId here is distinct and matches no UUID in its own SubkoID or versionsWithId.
 */
@SubId("cc1fa0e7-eece-4f56-9fe9-2198680fdb18")
object
/**
 * The object name ends with the SubkoID pair written with underscores. If either UUID changes, the
 * name must change too, or the two will disagree.
 */
_1_5_Skill_Place__Schmalz_FXCB_Meta_636824c7_8406_4cfb_a5d9_01b7fada197c_ef6ea587_519e_4e50_a116_cf754e5cb5d9
: SkillMeta(
    primaryKey
        = UUID.fromString("636824c7-8406-4cfb-a5d9-01b7fada197c")
            to
        UUID.fromString("ef6ea587-519e-4e50-a116-cf754e5cb5d9")
    ,
    name
        = "1_5 Skill Place (Schmalz_FXCB)",
    nameCode
        = NameCode("W_TP_01073_01"),
    iconCode
        = "place",
    skillTree
        = tree,
    workcellTypePrimaryKeys = listOf(
        UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b")
            to
        UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")
    ),
    state
        = State.Deprecated
            ,
    robotModel
        = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
) {


}


