package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID

/**
 * Registers the Barcode skill under "vision2" for four robot models. It has no parameters, and its
 * skillTree is the one top-level tree in this package.
 */
@SubId("4a58b14e-1cbe-4580-9643-4ac4491ee998")
object BarcodeMeta_869c9ded_447e_40b5_94c6_ce5ba8a974e3_d8e9e4a0_89f1_45d5_93c6_a35a0681a90d : SkillMeta(
    uuids = UUID.fromString("869c9ded-447e-40b5-94c6-ce5ba8a974e3") to UUID.fromString("d8e9e4a0-89f1-45d5-93c6-a35a0681a90d"),
    subMenu = "Barcode",
    nameNCode = NameCode("Barcode"),
    menuGroup = "vision2",
    skillTree = tree,
    parameters = listOf(
        
    ),
    state = State.Developing,
    availableModel = listOf(
        RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL
    )
)
