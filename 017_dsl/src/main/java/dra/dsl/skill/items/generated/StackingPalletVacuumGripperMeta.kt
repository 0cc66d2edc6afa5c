package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Its first skills pair (fb1b3a8f…) is shared with the electric and pneumatic pallet objects, and
 * its second, the vacuum pair, with the line and rhombus vacuum objects. Changing either here
 * affects only this object.
 */
@SubId("0a42a836-8fdf-48bc-92d2-8bc7abcd07c8")
object StackingPalletVacuumGripperMeta : SkillMeta(
    primaryKey = UUID.fromString("ead1f1e8-938d-46c9-87d1-26176d21fa20") to UUID.fromString("77911618-b837-4764-bd86-7237e3b1233f"),
    name = "1_7 Skill Stacking Pallet (Vacuum Gripper)",
    nameCode = NameCode("W_TP_01188_01"),
    iconCode = "palletPlace",
    skillTree = stackingPalletVacuumGripperTree,
    workcellTypePrimaryKeys = listOf(
        UUID.fromString("fb1b3a8f-880f-4293-a319-88b27432756d") to UUID.fromString("bfeb28a1-58bd-4858-a916-9627e3d9b0b7"),
        UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")
    ),
    state = State.Deprecated,
    robotModel = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL,
        RobotModel.H_MODEL
    )
)


