package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * This has the same nameCode and first skills pair (fb1b3a8f…) as the other two pallet objects.
 * The second pair (e54f60fe…) is the pneumatic one, written again as its own literal in the
 * rhombus pneumatic object.
 */
@SubId("cf2daf02-db07-45bb-9c7a-80da77e06543")
object StackingPalletPneumaticGripperMeta : SkillMeta(
    primaryKey = UUID.fromString("3c6a20d1-c861-4ece-882f-2522067315fd") to UUID.fromString("3251a1fe-957c-4dec-b71a-583a8f006332"),
    name = "1_7 Skill Stacking Pallet (Pneumatic Gripper)",
    nameCode = NameCode("W_TP_01188_01"),
    iconCode = "palletPlace",
    skillTree = stackingPalletPneumaticGripperTree,
    workcellTypePrimaryKeys = listOf(
        UUID.fromString("fb1b3a8f-880f-4293-a319-88b27432756d") to UUID.fromString("bfeb28a1-58bd-4858-a916-9627e3d9b0b7"),
        UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")
    ),
    state = State.Deprecated,
    robotModel = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL,
        RobotModel.H_MODEL
    )
)


