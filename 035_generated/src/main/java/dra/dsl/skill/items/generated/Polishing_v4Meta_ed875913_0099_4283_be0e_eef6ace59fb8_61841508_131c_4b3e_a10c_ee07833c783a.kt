package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Like Deburring, this lists H_MODEL before A_NON_FTS_MODEL, which puts it out of step with the
 * other skills. The shortName "polishingStart" does not match the fullName stem.
 */
@SubId("3cd15ada-8b30-48d5-b649-62156b6f902a")
public object Polishing_v4Meta_ed875913_0099_4283_be0e_eef6ace59fb8_61841508_131c_4b3e_a10c_ee07833c783a :
    SkillMeta(
    skillId = (
            UUID.fromString("ed875913-0099-4283-be0e-eef6ace59fb8") to
            UUID.fromString("61841508-131c-4b3e-a10c-ee07833c783a")
            ),
    fullName = "Polishing_v4",
    nameCode = NameCode("Polishing_v4"),
    shortName = "polishingStart",
    tree = tree,
    args = listOf(),
    state = State.Developing,
    acceptableRobotModels = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.H_MODEL,
        RobotModel.A_NON_FTS_MODEL,
    ),
)
