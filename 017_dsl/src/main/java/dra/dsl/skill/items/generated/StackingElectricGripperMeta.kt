package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Unlike the pallet objects, skillType is "place" and skills holds one pair. That pair is the
 * electric one (48acd5f6…), which the electric pallet and rhombus objects list second.
 */
@SubId("9cf1232b-4991-4219-a8d1-0c254593c9b2")
object StackingElectricGripperMeta : SkillMeta(
    primaryKey = UUID.fromString("0cc2d8e7-9f78-4280-99df-52ff1cc594e7") to UUID.fromString("57215874-0019-4fe2-bc88-f734be04c84c"),
    name = "1_7 Skill Stacking (Electric Gripper)",
    nameCode = NameCode("W_TP_01186_01"),
    iconCode = "place",
    skillTree = stackingElectricGripperTree,
    workcellTypePrimaryKeys = listOf(
        UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7") to UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")
    ),
    state = State.Deprecated,
    robotModel = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL,
        RobotModel.H_MODEL
    )
)


