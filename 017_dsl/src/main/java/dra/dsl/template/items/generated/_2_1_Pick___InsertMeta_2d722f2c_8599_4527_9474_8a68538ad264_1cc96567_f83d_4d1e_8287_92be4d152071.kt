package dra.dsl.template.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.TemplateMeta
import dra.dsl.skill.WorkcellItemSet
import java.util.UUID

/**
 * Matches the EGripper1 Pick & Insert template except for its UUID pair and gripper. This
 * PGripper1 type pair is the one the first CNC template uses.
 */
object _2_1_Pick___InsertMeta_2d722f2c_8599_4527_9474_8a68538ad264_1cc96567_f83d_4d1e_8287_92be4d152071 :
  TemplateMeta(
  UUID.fromString("2d722f2c-8599-4527-9474-8a68538ad264") to UUID.fromString("1cc96567-f83d-4d1e-8287-92be4d152071"),
  "2_1 Pick & Insert",
  NameCode("Pick & Insert"),
  "2_1 Pick & Insert",
  listOf(
    WorkcellItemSet(UUID.fromString("6435d72c-8fc8-4fa0-a47f-4bda8c9faf79"), UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"), "PGripper1")
  ),
  tree,
  listOf( RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.H_MODEL )
)
