package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta

import java.util.UUID

/**
 * Metadata for the OpenDoor skill: the UUID pair identifies it, state is Developing, and four
 * robot models are listed.
 */
@SubId("d34eb430-9cc2-4a20-bfa4-bb1dcdf80efa")
object OpenDoorMeta_a2ac925c_80e8_4e7d_bcfb_307ac335713b_f12be8f3_c525_4a85_99ac_08711837d12a : SkillMeta(
    UUID.fromString("a2ac925c-80e8-4e7d-bcfb-307ac335713b") to UUID.fromString("f12be8f3-c525-4a85-99ac-08711837d12a"),
    "OpenDoor",
    NameCode("OpenDoor"),
    "tcDoorOpen",
    tree,
    emptyList(),
    SkillMeta.State.Developing,
    listOf(SkillMeta.RobotModel.M_MODEL, SkillMeta.RobotModel.A_FTS_MODEL, SkillMeta.RobotModel.A_NON_FTS_MODEL,
        SkillMeta.RobotModel.H_MODEL)) {
}
