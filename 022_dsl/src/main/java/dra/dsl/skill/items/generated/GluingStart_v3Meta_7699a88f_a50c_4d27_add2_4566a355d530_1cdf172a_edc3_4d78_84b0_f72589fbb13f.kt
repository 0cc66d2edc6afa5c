package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State

import java.util.UUID

/**
 * Registers GluingStart_v3 as glueStart, still in Developing. The uids pair is the same pair
 * spelled into this object's name and the tree's name, so they change together.
 */
@SubId("d4c595dc-1b7e-4120-b1db-dd6e8ebfa4c1")
object GluingStart_v3Meta_7699a88f_a50c_4d27_add2_4566a355d530_1cdf172a_edc3_4d78_84b0_f72589fbb13f :
    SkillMeta(
        primaryKey = UUID.fromString("7699a88f-a50c-4d27-add2-4566a355d530") to UUID.fromString("1cdf172a-edc3-4d78-84b0-f72589fbb13f"),
        name = "GluingStart_v3",
        nameCode = NameCode(code = "GluingStart_v3"),
        iconCode = "glueStart",
        skillTree = GluingStart_v3_7699a88f_a50c_4d27_add2_4566a355d530_1cdf172a_edc3_4d78_84b0_f72589fbb13f.tree,
        workcellTypePrimaryKeys = listOf(),
        state = State.Developing,
        robotModel = listOf(
            RobotModel.M_MODEL,
            RobotModel.A_FTS_MODEL,
            RobotModel.A_NON_FTS_MODEL,
            RobotModel.H_MODEL,
        )
    )


